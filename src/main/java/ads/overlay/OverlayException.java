/*
 * Checked exception for overlay setup failures; ViewPlaceholder throws it when the web view has no
 * ViewGroup parent.
 */
package ads.overlay;

import util.StringDecoder;

final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }

    public OverlayException(String message, Throwable cause) {
        super(StringDecoder.decode("", ""), cause);
    }
}
