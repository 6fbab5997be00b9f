package app.api;

import app.signature2.VersionInfo;
import util.StringDecoder;

public final class UnsupportedClientException extends UnsupportedOperationException {
    private final VersionInfo client;

    public UnsupportedClientException(final VersionInfo client) {
        this.client = client;
    }

    @Override
    public String getMessage() {
        return StringDecoder.decode("", "").concat(String.valueOf(this.client));
    }
}
