package app.ads;

import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.wl0;

import strings.StringDecoder;

final class AdCallbackAdapter extends AdCallback {
    final AdManagerService owner;

    AdCallbackAdapter(AdManagerService adManagerService, AdListenerBridge adListenerBridge) {
        this.owner = adManagerService;
    }

    @Override
    public final String getAdType() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getSource() {
        return null;
    }

    @Override
    public final void onAdEvent(AdRequestParcel request) {
        postCallback(request, 1);
    }

    // Logs and hands the notification over to the main thread.
    @Override
    public final void postCallback(AdRequestParcel parcel, int code) {
        wl0.d(StringDecoder.decode("", ""));
        pl0.b.post(new MainThreadCallbackTask(this));
    }
}
