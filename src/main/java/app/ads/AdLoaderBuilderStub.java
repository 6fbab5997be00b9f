/*
 * Receiving side of AdLoaderBuilderInterface: for each code, Y0 reads the arguments from the
 * incoming parcel in the order AdLoaderBuilderProxy wrote them, calls qh.c(data), invokes the
 * matching abstract method and writes a no-exception header to the reply. Listener binders for
 * codes 2 and 7 go through a local-interface check with a proxy fallback. The others go through
 * the d1 methods of c30, g30, m30, j30, q30, t30 and a80, and parcelables are rebuilt through
 * their CREATOR fields.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.g30;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.m30;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.t30;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.v10;

import util.StringDecoder;

public abstract class AdLoaderBuilderStub extends ph implements AdLoaderBuilderInterface {
    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        // Both start as null so that a null binder under code 2 or 7 reaches its setter as null.
        AppEventListenerProxy appEventListener = null;
        AdListenerInterface callback = null;
        switch (code) {
            case 1: {
                AdLoaderInterface adLoader = getAdLoader();
                // Code 1 writes the header before the loader, so a caller reads the status first
                // and the binder after it.
                reply.writeNoException();
                qh.g(reply, adLoader);
                break;
            }
            case 2: {
                IBinder binder = data.readStrongBinder();
                // A local binder that is already an AdListenerInterface is used as is; any other
                // non-null binder is wrapped in AdListenerProxy.
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
                    callback = localInterface instanceof AdListenerInterface
                            ? (AdListenerInterface) localInterface
                            : new AdListenerProxy(binder);
                }
                // In every case that reads arguments, qh.c(data) runs after the last read and
                // before the method is called.
                qh.c(data);
                setCallback(callback);
                reply.writeNoException();
                break;
            }
            case 3: {
                // The binder goes straight to c30.d1 with no null test of its own, unlike codes 2
                // and 7; codes 4, 5, 8, 10 and 14 do the same with their own d1 helpers.
                d30 adListener = c30.d1(data.readStrongBinder());
                qh.c(data);
                setAdListener(adListener);
                reply.writeNoException();
                break;
            }
            case 4: {
                h30 eventListener = g30.d1(data.readStrongBinder());
                qh.c(data);
                setAdEventListener(eventListener);
                reply.writeNoException();
                break;
            }
            case 5: {
                // The string is read before the two binders, matching the write order in
                // AdLoaderBuilderProxy.createAdLoader.
                String name = data.readString();
                n30 firstListener = m30.d1(data.readStrongBinder());
                k30 secondListener = j30.d1(data.readStrongBinder());
                qh.c(data);
                createAdLoader(name, firstListener, secondListener);
                reply.writeNoException();
                break;
            }
            case 6: {
                // The request is read through v10.CREATOR to mirror the qh.e write in
                // AdLoaderBuilderProxy.setAdRequestParcel.
                v10 requestParcel = (v10) qh.a(data, v10.CREATOR);
                qh.c(data);
                setAdRequestParcel(requestParcel);
                reply.writeNoException();
                break;
            }
            case 7: {
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
                    // Code 7 follows the same pattern as code 2: it tests the local object against
                    // AppEventListenerProxy and wraps any other non-null binder in a new
                    // AppEventListenerProxy.
                    appEventListener = localInterface instanceof AppEventListenerProxy
                            ? (AppEventListenerProxy) localInterface
                            : new AppEventListenerProxy(binder);
                }
                qh.c(data);
                setAppEventListener(appEventListener);
                reply.writeNoException();
                break;
            }
            case 8: {
                // The binder is read first, then the size parcel, mirroring createBannerAdManager
                // in the proxy.
                r30 bannerListener = q30.d1(data.readStrongBinder());
                AdSizeParcel adSizeParcel = (AdSizeParcel) qh.a(data, AdSizeParcel.CREATOR);
                qh.c(data);
                createBannerAdManager(bannerListener, adSizeParcel);
                reply.writeNoException();
                break;
            }
            case 9: {
                adconfig.AdRequestInfo adRequestInfo = (adconfig.AdRequestInfo) qh.a(data, adconfig.AdRequestInfo.CREATOR);
                qh.c(data);
                setRequestInfo(adRequestInfo);
                reply.writeNoException();
                break;
            }
            case 10: {
                u30 videoListener = t30.d1(data.readStrongBinder());
                qh.c(data);
                setVideoListener(videoListener);
                reply.writeNoException();
                break;
            }
            case 13: {
                // r70 is rebuilt from its CREATOR because the proxy writes it with qh.e rather
                // than as a binder; code 15 does the same for adconfig.AdOptions.
                r70 sizeOptions = (r70) qh.a(data, r70.CREATOR);
                qh.c(data);
                setAdSizeOptions(sizeOptions);
                reply.writeNoException();
                break;
            }
            case 14: {
                b80 nativeAdListener = a80.d1(data.readStrongBinder());
                qh.c(data);
                setNativeAdListener(nativeAdListener);
                reply.writeNoException();
                break;
            }
            case 15: {
                adconfig.AdOptions adOptions = (adconfig.AdOptions) qh.a(data, adconfig.AdOptions.CREATOR);
                qh.c(data);
                setAdOptions(adOptions);
                reply.writeNoException();
                break;
            }
            // Unknown codes, including 11 and 12, return false with nothing written to the reply
            // here.
            default:
                return false;
        }
        // Every handled case has already written its header by this point.
        return true;
    }

    public AdLoaderBuilderStub() {
        super(StringDecoder.decode("", ""));
    }
}
