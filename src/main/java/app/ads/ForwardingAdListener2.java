package app.ads;

import ads.bridge.AdListener;

public final class ForwardingAdListener2 extends AdEventListenerStub {
    private final AdListener listener;

    public ForwardingAdListener2(AdListener fullScreenListener) {
        this.listener = fullScreenListener;
    }

    @Override
    public final void onAdClicked() {
        AdListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        AdListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailed(int code) {
        AdListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdFailedToLoad(new AdResponseParcel(code, null, null, null, null).toResponse());
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLeftApplication() {
        AdListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        AdListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdOpened();
        }
    }

    @Override
    public final void onAdRequest(AdResponseParcel adResponseParcel) {
        AdListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdFailedToLoad(adResponseParcel.toResponse());
        }
    }
}
