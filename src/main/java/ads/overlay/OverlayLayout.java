/*
 * Relative layout that shows every touch to a LongPressMenu built from debug signals, an SDK
 * version and an ad unit id, before the children receive it.
 */
package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.ads2.LongPressMenu;

public final class OverlayLayout extends RelativeLayout {
    private final LongPressMenu menu;
    /**
     * When true, touches are no longer passed to the menu.
     */
    boolean retainLayout;

    public OverlayLayout(Context context, String debugSignals, String sdkVersion, String adUnitId) {
        super(context);
        this.menu = new LongPressMenu(context, debugSignals);
        this.menu.setSdkVersion(sdkVersion);
        this.menu.setAdUnitId(adUnitId);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.retainLayout) {
            this.menu.onTouchEvent(event);
        }
        // Always returns false, so events are never intercepted and children still get every one.
        return false;
    }
}
