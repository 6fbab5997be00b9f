package ads.overlay;

import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.ot0;

/**
 * Calls {@code G0()} on the overlay's web view, if there is one, when notified.
 */
public final class SignalCallback implements ot0 {

    public final AdOverlayDelegate owner;

    public SignalCallback(AdOverlayDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void b(boolean relogin) {
        cs0 adWebView = this.owner.adWebView;
        if (adWebView != null) {
            adWebView.G0();
        }
    }
}
