package app.ads;

import ads.bridge.FullScreenListener;

public final class ForwardingAdListener2 extends AdEventListenerStub {
    private final FullScreenListener listener;

    public ForwardingAdListener2(FullScreenListener fullScreenListener) {
        this.listener = fullScreenListener;
    }

    @Override
    public final void onAdClicked() {
        FullScreenListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        FullScreenListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailed(int code) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLeftApplication() {
        FullScreenListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded() {
        FullScreenListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        FullScreenListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdOpened();
        }
    }

    @Override
    public final void onAdRequest(AdResponseParcel adResponseParcel) {
        FullScreenListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdRequest(adResponseParcel.toResponse());
        }
    }
}
