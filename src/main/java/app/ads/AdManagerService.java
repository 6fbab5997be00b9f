package app.ads;

import adconfig.AdOptions;
import adconfig.AdViewOptions;

import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.v10;

public final class AdManagerService extends AdServiceStub {
    private AdStateListener callback;

    @Override
    public final void setAdOptions(AdOptions adOptions) {
    }

    @Override
    public final void setViewOptions(AdViewOptions adViewOptions) {
    }

    @Override
    public final void setAppEventListener(h30 h30) {
    }

    @Override
    public final void setCustomClickListener(b80 b80) {
    }

    @Override
    public final void setMetadataListener(r70 r70) {
    }

    @Override
    public final void setNativeCallbacks(String str, n30 n30, k30 k30) {
    }

    @Override
    public final void setNativeListener(r30 r30, AdSizeParcel adSizeParcel) {
    }

    @Override
    public final void setPaidEventListener(d30 d30) {
    }

    @Override
    public final void setRequestInfo(AdRequestInfo adRequestInfo) {
    }

    @Override
    public final void setRewardListener(v10 v10) {
    }

    @Override
    public final void setVideoListener(u30 u30) {
    }

    @Override
    public final void setCallback(AdStateListener callback) {
        this.callback = callback;
    }

    @Override
    public final AdCallbackInterface newAdCallback() {
        return new AdCallbackAdapter(this, null);
    }

    public final AdCallbackInterface getAdLoader() {
        return new AdCallbackAdapter(this, null);
    }

    static AdStateListener getCallbackOf(AdManagerService adManagerService) {
        return adManagerService.callback;
    }
}
