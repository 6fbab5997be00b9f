package app.ads;

import c4.l_2;

public final class AdListenerForwarder extends AdLifecycleStub {
    private final l_2 listener;

    public AdListenerForwarder(l_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        if (this.listener != null) {
            this.listener.e();
        }
    }

    @Override
    public final void onResume() {
        if (this.listener != null) {
            this.listener.d();
        }
    }

    @Override
    public final void onStop() {
        if (this.listener != null) {
            this.listener.a();
        }
    }

    @Override
    public final void onDestroy() {
        if (this.listener != null) {
            this.listener.b();
        }
    }

    @Override
    public final void onRequest(AdResponseParcel adResponse) {
        if (this.listener != null) {
            this.listener.c(adResponse.toAdResponse());
        }
    }
}
