/*
 * Runs an overlay activity through its lifecycle callbacks. On a fresh create it reports the click
 * and the opening, then passes the overlay's launch parameters to IntentLauncher. Later callbacks
 * forward pause, resume and hide to the overlay's listener, and close is reported once the
 * activity is finishing. The closeRequested flag is kept in the saved state bundle so that it
 * survives recreation.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.pe0;

import app.ads.AdComponents;
import app.ads.AdClickListener;
import ads.core.Ads;
import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Overlay delegate for an {@link Activity} that launches the intent described
 * by the overlay info and finishes the activity if that fails.
 */
public final class IntentOverlayDelegate extends pe0 {

    private final Activity activity;
    private final AdOverlayInfoParcel overlayInfo;
    /**
     * Set on the first resume; any later resume finishes the activity instead of notifying the
     * listener.
     */
    private boolean closeRequested = false;
    /**
     * Makes sure the listener hears onOverlayClosed(4) at most once, even though k, l and q can
     * each call notifyClosed.
     */
    private boolean closeNotified = false;

    /**
     * The check and the set of closeNotified happen under the object's lock; the flag is set even
     * when there is no listener.
     */
    private final synchronized void notifyClosed() {
        if (!this.closeNotified) {
            OverlayLifecycleListener listener = this.overlayInfo.q;
            if (listener != null) {
                listener.onOverlayClosed(4);
            }
            this.closeNotified = true;
        }
    }

    public IntentOverlayDelegate(Activity activity, AdOverlayInfoParcel overlayInfo) {
        this.overlayInfo = overlayInfo;
        this.activity = activity;
    }

    @Override
    public final void d3(Bundle savedInstanceState) {

        // A window feature must be requested before content is added, which is why this step comes
        // first.
        if (((Boolean) AdComponents.getTertiary().getValue(cz.x7)).booleanValue()) {
            this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        boolean isCreatedByExternalBrowser = false;
        if (savedInstanceState != null) {
            // Reads the boolean stored under the same decoded key that S uses for closeRequested,
            // so a recreated instance that had already resumed once finishes immediately.
            isCreatedByExternalBrowser = savedInstanceState.getBoolean(StringDecoder.decode("", ""),
                    false);
        }

        // With no overlay info there is nothing to launch, so the activity ends.
        if (this.overlayInfo == null) {
            this.activity.finish();
            return;
        }
        if (isCreatedByExternalBrowser) {
            this.activity.finish();
            return;
        }

        // Click and open notices are sent only on a fresh start, never when the activity is
        // rebuilt from saved state.
        if (savedInstanceState == null) {
            AdClickListener adEventListener = this.overlayInfo.p;
            if (adEventListener != null) {
                adEventListener.onAdClicked();
            }
            if (this.overlayInfo.M != null) {
                this.overlayInfo.M.u();
            }

            // The open notice is sent unless the intent carries the decoded extra set to false; a
            // missing extra counts as true.
            if (this.activity.getIntent() != null &&
                    this.activity.getIntent().getBooleanExtra(StringDecoder.decode("", ""),
                            true)) {
                OverlayLifecycleListener listener = this.overlayInfo.q;
                if (listener != null) {
                    listener.onOverlayOpened();
                }
            }
        }

        // The return value is discarded; the launch itself goes through the static
        // launchOverlayIntent.
        Ads.getIntentLauncher();

        // If the launch does not succeed, the activity finishes at once.
        if (!IntentLauncher.launchOverlayIntent(this.activity,
                this.overlayInfo.o, this.overlayInfo.w, this.overlayInfo.o.callback)) {

            this.activity.finish();
        }
    }

    @Override
    public final boolean N() {
        return false;
    }

    @Override
    public final void k() {

        // The close is reported only when the activity is finishing, so an ordinary pause or stop
        // does not count as closed.
        if (this.activity.isFinishing()) {
            this.notifyClosed();
        }
    }

    @Override
    public final void l() {

        if (this.overlayInfo.q != null) {
            this.overlayInfo.q.onOverlayPaused();
        }

        // The pause notice is sent first, and the close, if due, comes after it.
        if (this.activity.isFinishing()) {
            this.notifyClosed();
        }
    }

    @Override
    public final void m() {
        // The first resume only records that it happened; any later resume finishes the activity.
        if (this.closeRequested) {
            this.activity.finish();
            return;
        }
        this.closeRequested = true;

        if (this.overlayInfo.q != null) {
            this.overlayInfo.q.onOverlayResumed();
        }
    }

    @Override
    public final void S(Bundle outState) {
        // Persists closeRequested so that d3 can detect an activity that had already resumed.
        outState.putBoolean(StringDecoder.decode("", ""), this.closeRequested);
    }

    @Override
    public final void q() {
        // Same rule as k and l: the close is reported only while finishing.
        if (this.activity.isFinishing()) {
            this.notifyClosed();
        }
    }

    @Override
    public final void r() {
        if (this.overlayInfo.q != null) {
            this.overlayInfo.q.onOverlayHidden();
        }
    }

    @Override
    public final void e() {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void x() {
    }

    @Override
    public final void q5(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void R(IObjectWrapper callback) {
    }
}
