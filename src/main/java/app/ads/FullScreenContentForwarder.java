package app.ads;

import c4.l_2;

public final class FullScreenContentForwarder extends FullScreenContentStub {
    private final l_2 listener;

    public FullScreenContentForwarder(l_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdShowed() {
        if (this.listener != null) {
            this.listener.e();
        }
    }

    @Override
    public final void onAdImpression() {
        if (this.listener != null) {
            this.listener.d();
        }
    }

    @Override
    public final void onAdClicked() {
        if (this.listener != null) {
            this.listener.a();
        }
    }

    @Override
    public final void onAdDismissed() {
        if (this.listener != null) {
            this.listener.b();
        }
    }

    @Override
    public final void onAdFailedToShow(AdResponseParcel adResponse) {
        if (this.listener != null) {
            this.listener.c(adResponse.toAdError());
        }
    }
}
