package app.ads;

import ads.bridge.AdInteractionListener;

public final class AdListenerForwarder extends AdLifecycleStub {
    private final AdInteractionListener listener;

public AdListenerForwarder(AdInteractionListener adInteractionListener) {
        this.listener = adInteractionListener;
    }

    @Override
    public final void onStart() {
        AdInteractionListener adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.onStarted();
        }
    }

    @Override
    public final void onResume() {
        AdInteractionListener adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.onResumed();
        }
    }

    @Override
    public final void onStop() {
        AdInteractionListener adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.onStopped();
        }
    }

    @Override
    public final void onDestroy() {
        AdInteractionListener adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.onDestroyed();
        }
    }

    @Override
    public final void onRequest(AdResponseParcel adResponse) {
        AdInteractionListener adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.onResponse(adResponse.toAdResponse());
        }
    }
}
