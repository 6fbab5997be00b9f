/*
 * Outcome sink: launchUri reports an int code, and launchIntent reports a boolean.
 */
package ads.overlay;

public interface OverlayListener {
    void onResult(int result);

    void onFinished(boolean success);
}
