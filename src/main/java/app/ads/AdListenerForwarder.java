package app.ads;

import c4.l_2;

public final class AdListenerForwarder extends AdLifecycleStub {
    private final l_2 listener;

public AdListenerForwarder(l_2 adInteractionListener) {
        this.listener = adInteractionListener;
    }

    @Override
    public final void onStart() {
        l_2 adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.e();
        }
    }

    @Override
    public final void onResume() {
        l_2 adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.d();
        }
    }

    @Override
    public final void onStop() {
        l_2 adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.a();
        }
    }

    @Override
    public final void onDestroy() {
        l_2 adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.b();
        }
    }

    @Override
    public final void onRequest(AdResponseParcel adResponse) {
        l_2 adInteractionListener = this.listener;
        if (adInteractionListener != null) {
            adInteractionListener.c(adResponse.toAdResponse());
        }
    }
}
