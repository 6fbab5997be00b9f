package app.ads;

import ads.bridge.AdPayload;
import ads.bridge.AdPayloadListener;

public final class ErrorCallbackForwarder extends AdConfigCallbackStub {
    private final AdPayloadListener callback;

    @Override
    public final void onConfig(TimedAdConfig adConfigParcel) {
        if (this.callback != null) {
            this.callback.onPayload(AdPayload.create(adConfigParcel.versionMinor, adConfigParcel.label, adConfigParcel.timestamp));
        }
    }

    public ErrorCallbackForwarder(AdPayloadListener adPayloadListener) {
        this.callback = adPayloadListener;
    }
}
