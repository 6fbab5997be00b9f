/*
 * Callbacks for overlay visibility and lifecycle changes; onOverlayClosed carries an integer code.
 */
package ads.overlay;

public interface OverlayLifecycleListener {
    void onOverlayHidden();
    void onOverlayPaused();
    void onOverlayResumed();
    void onOverlayClosing();
    void onOverlayOpened();
    void onOverlayClosed(int i);
}
