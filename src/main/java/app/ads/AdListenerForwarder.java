/*
 * Relays ad events from the stub side to an AdListener, forwarding each one only when a listener
 * was given, since the constructor accepts null. Error codes and response parcels are both
 * reported through onAdFailedToLoad via AdResponseParcel.toResponse(), and impressions go nowhere.
 */
package app.ads;

import ads.bridge.AdListener;

public final class AdListenerForwarder extends AdListenerStub {
    private final AdListener listener;

    public AdListenerForwarder(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailed(int code) {
        // A bare error code is wrapped in an AdResponseParcel whose other four arguments are null
        // before it is converted.
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(new AdResponseParcel(code, null, null, null, null).toResponse());
        }
    }

    /**
     * Impressions are not passed on to the listener.
     */
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLeftApplication() {
        if (this.listener != null) {
            this.listener.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded() {
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
    }

    @Override
    public final void onAdRequest(AdResponseParcel adResponseParcel) {
        // The incoming parcel is converted and delivered through onAdFailedToLoad, the same
        // listener method that onAdFailed uses.
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(adResponseParcel.toResponse());
        }
    }
}
