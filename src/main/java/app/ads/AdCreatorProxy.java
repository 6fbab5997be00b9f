/*
 * Calling-side proxy that turns each AdCreator call into a binder exchange. Arguments are written
 * into the parcel from K, the exchange runs through q0 with a code specific to each method, and
 * the reply's strong binder becomes the returned interface. The four ad manager and loader builder
 * methods resolve that binder themselves, using an implementation in this process when one is
 * found and otherwise wrapping it in a proxy. The other four pass it to the d1 method of pe0, k20,
 * lk0 or fe0. Each method recycles the reply before it returns.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.fe0;
import com.google.android.gms.internal.ads.ge0;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.l20;
import com.google.android.gms.internal.ads.lk0;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.pe0;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.re0;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdCreatorProxy extends oh implements AdCreator {
        AdCreatorProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final AdLoaderBuilderInterface createAdLoaderBuilder(IObjectWrapper objectWrapper, String adUnitId, db0 adapterCreator, int version) throws RemoteException {
        AdLoaderBuilderInterface adLoaderBuilder;
        Parcel data = K();
        // Arguments are written in a fixed order: wrapper, unit id, adapter creator, then the
        // fixed 222508000. The receiving side reads them by position, so that order must not
        // change.
        qh.g(data, objectWrapper);
        data.writeString(adUnitId);
        qh.g(data, adapterCreator);
        data.writeInt(222508000);
        // Code 3 selects this call; the other methods use 1 interstitial, 2 ad manager, 5 native
        // view delegate, 8 overlay, 10 banner, 14 signal generator and 15 internal loader.
        Parcel reply = q0(3, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply gives a null builder rather than an exception.
        if (readStrongBinder == null) {
            adLoaderBuilder = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            // An implementation in this process is used directly; otherwise the binder is wrapped
            // in AdLoaderBuilderProxy.
            if (queryLocalInterface instanceof AdLoaderBuilderInterface) {
                adLoaderBuilder = (AdLoaderBuilderInterface) queryLocalInterface;
            } else {
                adLoaderBuilder = new AdLoaderBuilderProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return adLoaderBuilder;
    }

    @Override
    public final AdManagerService createAdManager(IObjectWrapper objectWrapper, AdSizeParcel adSize, String adUnitId, db0 adapterCreator, int version) throws RemoteException {
        AdManagerService adManager;
        Parcel data = K();
        qh.g(data, objectWrapper);
        // Unlike the loader builder, the ad size parcel goes between the wrapper and the unit id.
        qh.e(data, adSize);
        data.writeString(adUnitId);
        qh.g(data, adapterCreator);
        data.writeInt(222508000);
        // Code 2 selects the general ad manager.
        Parcel reply = q0(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            adManager = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            // Same resolution as the loader builder, but the fallback is AdManagerProxy.
            if (queryLocalInterface instanceof AdManagerService) {
                adManager = (AdManagerService) queryLocalInterface;
            } else {
                adManager = new AdManagerProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return adManager;
    }

    @Override
    public final AdManagerService createInterstitialAdManager(IObjectWrapper objectWrapper, AdSizeParcel adSize, String adUnitId, db0 adapterCreator, int version) throws RemoteException {
        AdManagerService adManager;
        Parcel data = K();
        qh.g(data, objectWrapper);
        // Same argument layout as createAdManager; only code 1 tells the two calls apart.
        qh.e(data, adSize);
        data.writeString(adUnitId);
        qh.g(data, adapterCreator);
        data.writeInt(222508000);
        Parcel reply = q0(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            adManager = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            if (queryLocalInterface instanceof AdManagerService) {
                adManager = (AdManagerService) queryLocalInterface;
            } else {
                adManager = new AdManagerProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return adManager;
    }

    @Override
    public final AdManagerService createBannerAdManager(IObjectWrapper objectWrapper, AdSizeParcel adSize, String adUnitId, int version) throws RemoteException {
        AdManagerService adManager;
        Parcel data = K();
        qh.g(data, objectWrapper);
        // No adapter creator is written, so the layout is wrapper, size, unit id and the fixed
        // int, sent under code 10.
        qh.e(data, adSize);
        data.writeString(adUnitId);
        data.writeInt(222508000);
        Parcel reply = q0(10, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            adManager = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            if (queryLocalInterface instanceof AdManagerService) {
                adManager = (AdManagerService) queryLocalInterface;
            } else {
                adManager = new AdManagerProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return adManager;
    }

    @Override
    public final re0 createAdOverlay(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = K();
        // Only the activity wrapper is sent, with no fixed int, under code 8.
        qh.g(data, objectWrapper);
        Parcel reply = q0(8, data);
        re0 result = pe0.d1(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final l20 createNativeAdViewDelegate(IObjectWrapper objectWrapper, IObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = K();
        qh.g(data, objectWrapper);
        // The two wrappers are written in parameter order and sent under code 5.
        qh.g(data, objectWrapper2);
        Parcel reply = q0(5, data);
        l20 result = k20.d1(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final mk0 createSignalGenerator(IObjectWrapper objectWrapper, db0 adapterCreator, int version) throws RemoteException {
        Parcel data = K();
        qh.g(data, objectWrapper);
        qh.g(data, adapterCreator);
        // Wrapper, adapter creator and the fixed int, sent under code 14.
        data.writeInt(222508000);
        Parcel reply = q0(14, data);
        mk0 result = lk0.d1(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final ge0 createInternalAdLoader(IObjectWrapper objectWrapper, db0 adapterCreator, int version) throws RemoteException {
        Parcel data = K();
        qh.g(data, objectWrapper);
        qh.g(data, adapterCreator);
        // Same layout as the signal generator, but sent under code 15.
        data.writeInt(222508000);
        Parcel reply = q0(15, data);
        ge0 result = fe0.d1(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
