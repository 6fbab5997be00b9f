/*
 * Operations on a remote ad loader builder: setters that pass listeners, options and request
 * parcels, two creation calls that take listeners, and getAdLoader, the only method that returns a
 * value. AdLoaderBuilderProxy sends each one under a fixed code and AdLoaderBuilderStub dispatches
 * it; unlike AdListenerInterface, no method here declares RemoteException.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.v10;

public interface AdLoaderBuilderInterface extends IInterface {
    void createBannerAdManager(r30 bannerListener, AdSizeParcel adSizeParcel);

    void setVideoListener(u30 videoListener);

    void setAdEventListener(h30 eventListener);

    void setNativeAdListener(b80 nativeAdListener);

    void setAdOptions(adconfig.AdOptions adOptions);

    void setCallback(AdListenerInterface callback);

    void setAdRequestParcel(v10 requestParcel);

    void setAppEventListener(AppEventListenerProxy appEventListener);

    void setAdListener(d30 adListener);

    void setAdSizeOptions(r70 sizeOptions);

    void setRequestInfo(adconfig.AdRequestInfo adRequestInfo);

    /**
     * In AdLoaderBuilderProxy the result is null when the reply holds a null binder.
     */
    AdLoaderInterface getAdLoader();

    void createAdLoader(String name, n30 firstListener, k30 secondListener);
}
