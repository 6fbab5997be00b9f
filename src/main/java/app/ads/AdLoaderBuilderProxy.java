/*
 * Client side of AdLoaderBuilderInterface: each setter writes its argument into a parcel from K()
 * and passes it to v0 under the code AdLoaderBuilderStub.Y0 expects, while getAdLoader alone uses
 * q0 and reads a binder back. Listeners are written with qh.g and parcelable values with qh.e, so
 * changing the kind of an argument means changing the stub too; codes 11 and 12 are unused.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.v10;

import util.StringDecoder;

public final class AdLoaderBuilderProxy extends oh implements AdLoaderBuilderInterface {
    AdLoaderBuilderProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void setCallback(AdListenerInterface adListener) {
        Parcel data = K();
        qh.g(data, adListener);
        v0(2, data);
    }

    @Override
    public final AdLoaderInterface getAdLoader() {
        AdLoaderInterface adLoader;
        // Code 1 carries no arguments, and the reply holds the loader as a strong binder.
        Parcel reply = q0(1, K());
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder gives a null loader rather than a proxy.
        if (readStrongBinder == null) {
            adLoader = null;
        } else {
            // A binder in this process that already implements AdLoaderInterface is used directly;
            // any other binder is wrapped in AdLoaderProxy.
            IInterface iInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            if (!(iInterface instanceof AdLoaderInterface)) {
                adLoader = new AdLoaderProxy(readStrongBinder);
            } else {
                adLoader = (AdLoaderInterface) iInterface;
            }
        }
        // The reply is recycled only after the binder has been read, on both paths.
        reply.recycle();
        return adLoader;
    }

    @Override
    public final void createAdLoader(String name, n30 listener, k30 callback) {
        Parcel data = K();
        // The name goes first and the two listeners after it, the order in which the stub's code 5
        // reads them.
        data.writeString(name);
        qh.g(data, listener);
        qh.g(data, callback);
        v0(5, data);
    }

    @Override
    public final void setAdRequestParcel(v10 requestListener) {
        Parcel data = K();
        qh.e(data, requestListener);
        v0(6, data);
    }

    @Override
    public final void setVideoListener(u30 videoOptions) {
        Parcel data = K();
        qh.g(data, videoOptions);
        v0(10, data);
    }

    @Override
    public final void setAdListener(d30 adListener) {
        Parcel data = K();
        qh.g(data, adListener);
        v0(3, data);
    }

    @Override
    public final void setAdEventListener(h30 eventListener) {
        Parcel data = K();
        qh.g(data, eventListener);
        v0(4, data);
    }

    @Override
    public final void setAppEventListener(AppEventListenerProxy appEventListener) {
        Parcel data = K();
        qh.g(data, appEventListener);
        v0(7, data);
    }

    @Override
    public final void createBannerAdManager(r30 bannerListener, AdSizeParcel adSizeParcel) {
        Parcel data = K();
        qh.g(data, bannerListener);
        // The listener binder comes before the size parcel, which matches the stub's reads for
        // code 8.
        qh.e(data, adSizeParcel);
        v0(8, data);
    }

    @Override
    public final void setRequestInfo(adconfig.AdRequestInfo adRequestInfo) {
        Parcel data = K();
        qh.e(data, adRequestInfo);
        v0(9, data);
    }

    @Override
    public final void setAdSizeOptions(r70 sizeOptions) {
        Parcel data = K();
        qh.e(data, sizeOptions);
        v0(13, data);
    }

    @Override
    public final void setNativeAdListener(b80 nativeAdListener) {
        Parcel data = K();
        qh.g(data, nativeAdListener);
        v0(14, data);
    }

    @Override
    public final void setAdOptions(adconfig.AdOptions adOptions) {
        Parcel data = K();
        qh.e(data, adOptions);
        v0(15, data);
    }
}
