/*
 * Turns each onPaidEvent into an AdPayload built from the parcel's precision type, currency code
 * and value in micros, and hands it to the AdPayloadListener. With a null listener, events are
 * dropped.
 */
package app.ads;

import ads.bridge.AdPayload;
import ads.bridge.AdPayloadListener;

public final class PaidEventForwarder extends PaidEventListenerStub {
    private final AdPayloadListener callback;

    @Override
    public final void onPaidEvent(AdPayloadParcel payload) {
        if (this.callback != null) {
            this.callback.onPayload(AdPayload.create(payload.precisionType, payload.currencyCode, payload.valueMicros));
        }
    }

    public PaidEventForwarder(AdPayloadListener adPayloadListener) {
        this.callback = adPayloadListener;
    }
}
