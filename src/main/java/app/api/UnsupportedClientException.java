/*
 * Unchecked exception holding one VersionInfo. getMessage appends String.valueOf of it to a
 * decoded prefix, so a null feature prints as null.
 */
package app.api;

import app.signature2.VersionInfo;
import util.StringDecoder;

public final class UnsupportedClientException extends UnsupportedOperationException {
    private final VersionInfo feature;

    public UnsupportedClientException(final VersionInfo feature) {
        this.feature = feature;
    }

    @Override
    public String getMessage() {
        return StringDecoder.decode("", "").concat(String.valueOf(this.feature));
    }
}
