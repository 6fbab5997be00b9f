package ads.overlay;

public interface OverlayListener2 {
    void onOverlayHidden();
    void onOverlayPaused();
    void onOverlayResumed();
    void onOverlayClosing();
    void onOverlayOpened();
    void onOverlayClosed(int i);
}
