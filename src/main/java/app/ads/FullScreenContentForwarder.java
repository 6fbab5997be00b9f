/*
 * Adapts FullScreenContentStub's five callbacks to a FullScreenContentCallback. Each event is
 * renamed, for example onAdDismissed becomes onAdDismissedFullScreenContent, and the failure
 * parcel is converted with toAdError before it is passed on.
 */
package app.ads;

import c4.FullScreenContentCallback;

public final class FullScreenContentForwarder extends FullScreenContentStub {
    /**
     * May be null, in which case every callback does nothing.
     */
    private final FullScreenContentCallback listener;

    public FullScreenContentForwarder(FullScreenContentCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdShowed() {
        if (this.listener != null) {
            this.listener.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onAdImpression() {
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        if (this.listener != null) {
            this.listener.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShow(AdResponseParcel adResponse) {
        if (this.listener != null) {
            // adResponse is dereferenced only when listener is non-null. A null adResponse with a
            // listener set throws NullPointerException.
            this.listener.onAdFailedToShowFullScreenContent(adResponse.toAdError());
        }
    }
}
