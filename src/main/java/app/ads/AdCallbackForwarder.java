package app.ads;

import ads.bridge.AdLoadCallback;

public final class AdCallbackForwarder extends AdEventStub {
    private final AdLoadCallback callback;
    private final Object payload;

    public AdCallbackForwarder(AdLoadCallback adLoadCallback, Object obj) {
        this.callback = adLoadCallback;
        this.payload = obj;
    }

    @Override
    public final void notifyLoaded() {
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            Object obj = this.payload;
            if (obj != null) {
                adLoadCallback.onLoaded(obj);
            }
        }
    }

    @Override
    public final void notifyRequest(AdResponseParcel adResponseParcel) {
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onRequest(adResponseParcel.toResponse());
        }
    }
}
