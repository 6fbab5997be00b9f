/*
 * Bridges binder load callbacks to an AdLoadCallback: a load notification passes on the payload
 * given at construction, and a request notification converts the parcel with toResponse and
 * reports it as a failed load.
 */
package app.ads;

import ads.bridge.AdLoadCallback;

public final class AdLoadCallbackForwarder extends AdLoadCallbackStub {
    private final AdLoadCallback callback;
    private final Object payload;

    public AdLoadCallbackForwarder(AdLoadCallback adLoadCallback, Object obj) {
        this.callback = adLoadCallback;
        this.payload = obj;
    }

    @Override
    public final void notifyLoaded() {
        // Nothing is reported when either the callback or the payload is null.
        if (this.callback != null && this.payload != null) {
            this.callback.onAdLoaded(this.payload);
        }
    }

    @Override
    public final void notifyRequest(AdResponseParcel adResponseParcel) {
        // Only the callback is checked here; the payload plays no part in failure reports.
        if (this.callback != null) {
            this.callback.onAdFailedToLoad(adResponseParcel.toResponse());
        }
    }
}
