/*
 * Builder whose configuration setters all drop their arguments; only setCallback keeps state.
 * newAdCallback and getAdLoader each return a new NoOpAdLoader bound to this builder. Those
 * loaders read the callback through getCallbackOf only when their posted task runs. The callback
 * therefore takes effect whether it is set before or after a loader is created, provided it is set
 * before that task runs.
 */
package app.ads;

import adconfig.AdOptions;
import adconfig.AdRequestInfo;

import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.v10;

public final class NoOpAdLoaderBuilder extends AdLoaderBuilderStub {
    /**
     * Written only by setCallback and read only through getCallbackOf. It is null until set, and
     * each later call replaces it.
     */
    private AdListenerInterface callback;

    @Override
    public final void setAdOptions(AdOptions adOptions) {
    }

    @Override
    public final void setAppEventListener(AppEventListenerProxy appEventListener) {
    }

    @Override
    public final void setAdEventListener(h30 eventListener) {
    }

    @Override
    public final void setNativeAdListener(b80 nativeAdListener) {
    }

    @Override
    public final void setAdSizeOptions(r70 sizeOptions) {
    }

    @Override
    public final void createAdLoader(String name, n30 firstListener, k30 secondListener) {
    }

    @Override
    public final void createBannerAdManager(r30 bannerListener, AdSizeParcel adSizeParcel) {
    }

    @Override
    public final void setAdListener(d30 adListener) {
    }

    @Override
    public final void setRequestInfo(AdRequestInfo adRequestInfo) {
    }

    @Override
    public final void setAdRequestParcel(v10 requestParcel) {
    }

    @Override
    public final void setVideoListener(u30 videoListener) {
    }

    @Override
    public final void setCallback(AdListenerInterface callback) {
        this.callback = callback;
    }

    public final AdLoaderInterface newAdCallback() {
        // Each call returns a distinct loader, and every such loader shares this builder's
        // callback.
        return new NoOpAdLoader(this, null);
    }

    public final AdLoaderInterface getAdLoader() {
        return new NoOpAdLoader(this, null);
    }

    /**
     * Static accessor used by MainThreadCallbackTask. builder must be non-null.
     */
    static AdListenerInterface getCallbackOf(NoOpAdLoaderBuilder builder) {
        return builder.callback;
    }
}
