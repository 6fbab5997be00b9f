/*
 * Keeps a global-layout listener attached only while the tracker is both started and resumed.
 * start and resume set their flag and attach if the other flag is set; stop and pause clear theirs
 * and detach. setActivity detaches from the old activity, swaps in the new one, and reattaches if
 * both flags hold. Attaching registers the listener on the activity's decor-view observer and
 * through xm0.a on the view.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import ads.core.Ads;
import com.google.android.gms.internal.ads.xm0;

public final class ViewVisibilityTracker
{
    private Activity activity;
    private boolean attached;
    private final View view;
    private boolean resumed;
    private boolean started;
    private final ViewTreeObserver.OnGlobalLayoutListener listener;
    
    /**
     * Returns null when the window or the decor view is missing, so callers skip the observer
     * step.
     */
    private static final ViewTreeObserver getViewTreeObserver(final Activity activity) {
        final Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        final View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        return decorView.getViewTreeObserver();
    }
    
    private final void attachListener() {
        // attached prevents double registration, and it is set even without an activity because
        // the xm0.a registration still ran.
        if (!this.attached) {
            if (this.activity != null) {
                final ViewTreeObserver viewTreeObserver = getViewTreeObserver(this.activity);
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(this.listener);
                }
            }
            Ads.getViewability();
            xm0.a(this.view, this.listener);
            this.attached = true;
        }
    }
    
    private final void detachListener() {
        if (this.activity == null) {
            return;
        }
        if (this.attached) {
            final ViewTreeObserver viewTreeObserver = getViewTreeObserver(this.activity);
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this.listener);
            }
            this.attached = false;
        }
    }
    
    public ViewVisibilityTracker(final Activity activity, final View view, final ViewTreeObserver.OnGlobalLayoutListener listener, final ViewTreeObserver.OnScrollChangedListener scrollChangedListener) {
        this.activity = activity;
        this.view = view;
        this.listener = listener;
    }
    
    public final void pause() {
        this.resumed = false;
        this.detachListener();
    }
    
    public final void resume() {
        this.resumed = true;
        if (this.started) {
            this.attachListener();
        }
    }
    
    public final void start() {
        this.started = true;
        if (this.resumed) {
            this.attachListener();
        }
    }
    
    public final void stop() {
        this.started = false;
        this.detachListener();
    }
    
    public final void setActivity(final Activity activity) {
        // Detaching first removes the listener from the old activity's observer while the field
        // still points at it.
        this.detachListener();
        this.activity = activity;
        if (this.started && this.resumed) {
            this.attachListener();
        }
    }
}
