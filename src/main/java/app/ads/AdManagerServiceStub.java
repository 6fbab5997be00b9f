/*
 * Receiving side of AdManagerService: Y0 maps each incoming code to one abstract method. It reads
 * that code's arguments in a fixed order, calls qh.c(data), invokes the method, and writes a
 * no-exception header before any result. Results are written with qh.g for binder-backed objects,
 * qh.d for booleans, qh.f for the size parcel and the bundle, or writeString for text. Listener
 * arguments are rebuilt either by a local-interface check with a proxy fallback or by the d1
 * helpers of ze0, cf0, xz, jh0 and it. Codes without a case return false.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.cf0;
import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.it;
import com.google.android.gms.internal.ads.jh0;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.kh0;
import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.xz;
import com.google.android.gms.internal.ads.yz;
import com.google.android.gms.internal.ads.ze0;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AdManagerServiceStub extends ph implements AdManagerService {
    public AdManagerServiceStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every listener slot starts as null, so a null binder under codes 7, 8, 20, 21, 36, 42,
        // 43 or 45 reaches its setter, or loadAd, as null.
        FullScreenContentListener fullScreenContentListener = null;
        AdLoadCallbackInterface loadCallback = null;
        PaidEventListener paidEventListener = null;
        AdMetadataListener adMetadataListener = null;
        AdOptions adOptions = null;
        AdClickListenerInterface adClickListener = null;
        AppEventCallback appEventListener = null;
        AdListenerInterface adListener = null;
        switch (code) {
            case 1:
                IObjectWrapper adFrame = getAdFrame();
                // Result-returning codes write the header first and the value after it, and a
                // caller must read them in that order; codes 3, 4 and 23 follow this with a
                // boolean written through qh.d.
                reply.writeNoException();
                qh.g(reply, adFrame);
                return true;
            case 2:
                pause();
                reply.writeNoException();
                return true;
            case 3:
                boolean loading = isLoading();
                reply.writeNoException();
                qh.d(reply, loading);
                return true;
            case 4:
                // Code 4 rebuilds the request through AdRequestParcel.CREATOR and sends back the
                // boolean that loadAd returns.
                AdRequestParcel adRequestParcel = (AdRequestParcel) qh.a(data, AdRequestParcel.CREATOR);
                qh.c(data);
                boolean loaded = loadAd(adRequestParcel);
                reply.writeNoException();
                qh.d(reply, loaded);
                return true;
            case 5:
                stop();
                reply.writeNoException();
                return true;
            case 6:
                resume();
                reply.writeNoException();
                return true;
            case 7:
                IBinder strongBinder = data.readStrongBinder();
                if (strongBinder != null) {
                    // A local binder that is already an AdListenerInterface is used directly, and
                    // any other non-null binder is wrapped in AdListenerProxy. Codes 8, 20, 21,
                    // 36, 42, 43 and 45 follow the same pattern with their own interface and
                    // wrapper types.
                    IInterface localInterface = strongBinder.queryLocalInterface(StringDecoder.decode("", ""));
                    adListener = localInterface instanceof AdListenerInterface ? (AdListenerInterface) localInterface : new AdListenerProxy(strongBinder);
                }
                qh.c(data);
                setAdListener(adListener);
                reply.writeNoException();
                return true;
            case 8:
                IBinder strongBinder2 = data.readStrongBinder();
                if (strongBinder2 != null) {
                    IInterface localInterface2 = strongBinder2.queryLocalInterface(StringDecoder.decode("", ""));
                    appEventListener = localInterface2 instanceof AppEventCallback ? (AppEventCallback) localInterface2 : new AppEventCallbackProxy(strongBinder2);
                }
                qh.c(data);
                setAppEventListener(appEventListener);
                reply.writeNoException();
                return true;
            case 9:
                destroy();
                reply.writeNoException();
                return true;
            case 10:
                reply.writeNoException();
                return true;
            case 11:
                dismiss();
                reply.writeNoException();
                return true;
            case 12:
                AdSizeParcel adSize = getAdSize();
                reply.writeNoException();
                // The size goes back through qh.f rather than qh.g, since it is a parcelable and
                // not a binder-backed object.
                qh.f(reply, adSize);
                return true;
            case 13:
                AdSizeParcel adSizeParcel = (AdSizeParcel) qh.a(data, AdSizeParcel.CREATOR);
                qh.c(data);
                setAdSize(adSizeParcel);
                reply.writeNoException();
                return true;
            case 14:
                // The binder goes straight to ze0.d1 with no null test of its own, unlike the
                // pattern above; codes 15, 19, 24 and 40 do the same with their d1 helpers.
                af0 adCallback = ze0.d1(data.readStrongBinder());
                qh.c(data);
                setAdCallback(adCallback);
                reply.writeNoException();
                return true;
            case 15:
                df0 initializer = cf0.d1(data.readStrongBinder());
                // The initializer binder precedes the string, and both are read before qh.c(data)
                // and the call to initialize.
                String value = data.readString();
                qh.c(data);
                initialize(initializer, value);
                reply.writeNoException();
                return true;
            // Codes 16, 17, 27 and 28 are grouped with default and, like any unknown code, return
            // false without writing to the reply.
            case 16:
            case 17:
            case 27:
            case 28:
            default:
                return false;
            case 18:
                String adapterName = getAdapterName();
                reply.writeNoException();
                reply.writeString(adapterName);
                return true;
            case 19:
                yz adRenderListener = xz.d1(data.readStrongBinder());
                qh.c(data);
                setAdRenderListener(adRenderListener);
                reply.writeNoException();
                return true;
            case 20:
                IBinder strongBinder3 = data.readStrongBinder();
                if (strongBinder3 != null) {
                    IInterface localInterface3 = strongBinder3.queryLocalInterface(StringDecoder.decode("", ""));
                    adClickListener = localInterface3 instanceof AdClickListenerInterface ? (AdClickListenerInterface) localInterface3 : new AdClickListenerProxy(strongBinder3);
                }
                qh.c(data);
                setAdClickListener(adClickListener);
                reply.writeNoException();
                return true;
            case 21:
                IBinder strongBinder4 = data.readStrongBinder();
                if (strongBinder4 != null) {
                    IInterface localInterface4 = strongBinder4.queryLocalInterface(StringDecoder.decode("", ""));
                    adOptions = localInterface4 instanceof AdOptions ? (AdOptions) localInterface4 : new AdOptions(strongBinder4);
                }
                qh.c(data);
                setAdOptions(adOptions);
                reply.writeNoException();
                return true;
            case 22:
                // The boolean is read through qh.h, the same helper code 34 uses for the
                // manual-impressions flag.
                boolean muted = qh.h(data);
                qh.c(data);
                setAppMuted(muted);
                reply.writeNoException();
                return true;
            case 23:
                boolean appMuted = isAppMuted();
                reply.writeNoException();
                qh.d(reply, appMuted);
                return true;
            case 24:
                kh0 adInfo = jh0.d1(data.readStrongBinder());
                qh.c(data);
                setAdInfo(adInfo);
                reply.writeNoException();
                return true;
            case 25:
                String adapter = data.readString();
                qh.c(data);
                setMediationAdapter(adapter);
                reply.writeNoException();
                return true;
            case 26:
                // The video controller is written with qh.g, as are the frame under code 1 and the
                // objects returned under codes 32, 33 and 41, so each reaches the caller as a
                // binder.
                VideoControllerInterface videoController = getVideoController();
                reply.writeNoException();
                qh.g(reply, videoController);
                return true;
            case 29:
                // Codes 29, 30 and 39 rebuild their parcelables through the CREATOR of
                // ParcelableFlags, SizeParcel and ExtraInfo respectively before calling the
                // setter.
                ParcelableFlags adFlags = (ParcelableFlags) qh.a(data, ParcelableFlags.CREATOR);
                qh.c(data);
                setAdFlags(adFlags);
                reply.writeNoException();
                return true;
            case 30:
                SizeParcel sizeParcel = (SizeParcel) qh.a(data, SizeParcel.CREATOR);
                qh.c(data);
                setAdSizeInfo(sizeParcel);
                reply.writeNoException();
                return true;
            case 31:
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                return true;
            case 32:
                AppEventCallback currentAppEventListener = getAppEventListener();
                reply.writeNoException();
                qh.g(reply, currentAppEventListener);
                return true;
            case 33:
                AdListenerInterface currentAdListener = getAdListener();
                reply.writeNoException();
                qh.g(reply, currentAdListener);
                return true;
            case 34:
                boolean manualImpressions = qh.h(data);
                qh.c(data);
                setManualImpressions(manualImpressions);
                reply.writeNoException();
                return true;
            case 35:
                String adUnitId = getAdUnitId();
                reply.writeNoException();
                reply.writeString(adUnitId);
                return true;
            case 36:
                IBinder strongBinder5 = data.readStrongBinder();
                if (strongBinder5 != null) {
                    IInterface localInterface5 = strongBinder5.queryLocalInterface(StringDecoder.decode("", ""));
                    adMetadataListener = localInterface5 instanceof AdMetadataListener ? (AdMetadataListener) localInterface5 : new AdMetadataListenerProxy(strongBinder5);
                }
                qh.c(data);
                setAdMetadataListener(adMetadataListener);
                reply.writeNoException();
                return true;
            case 37:
                Bundle extras = getExtras();
                reply.writeNoException();
                // The extras bundle is written with qh.f, the same helper code 12 uses for the ad
                // size.
                qh.f(reply, extras);
                return true;
            case 38:
                String url = data.readString();
                qh.c(data);
                setContentUrl(url);
                reply.writeNoException();
                return true;
            case 39:
                ExtraInfo extraInfo = (ExtraInfo) qh.a(data, ExtraInfo.CREATOR);
                qh.c(data);
                setExtraInfo(extraInfo);
                reply.writeNoException();
                return true;
            case 40:
                jt adInfoListener = it.d1(data.readStrongBinder());
                qh.c(data);
                setAdInfoListener(adInfoListener);
                reply.writeNoException();
                return true;
            case 41:
                AdInfoInterface responseInfo = getResponseInfo();
                reply.writeNoException();
                qh.g(reply, responseInfo);
                return true;
            case 42:
                IBinder strongBinder6 = data.readStrongBinder();
                if (strongBinder6 != null) {
                    IInterface localInterface6 = strongBinder6.queryLocalInterface(StringDecoder.decode("", ""));
                    paidEventListener = localInterface6 instanceof PaidEventListener ? (PaidEventListener) localInterface6 : new PaidEventListenerProxy(strongBinder6);
                }
                qh.c(data);
                setPaidEventListener(paidEventListener);
                reply.writeNoException();
                return true;
            case 43:
                // Code 43 reads the request parcel before the callback binder, so a sender that
                // swapped them would have both misread.
                AdRequestParcel adRequestParcel2 = (AdRequestParcel) qh.a(data, AdRequestParcel.CREATOR);
                IBinder strongBinder7 = data.readStrongBinder();
                if (strongBinder7 != null) {
                    IInterface localInterface7 = strongBinder7.queryLocalInterface(StringDecoder.decode("", ""));
                    loadCallback = localInterface7 instanceof AdLoadCallbackInterface ? (AdLoadCallbackInterface) localInterface7 : new AdLoadCallbackProxy(strongBinder7);
                }
                qh.c(data);
                loadAd(adRequestParcel2, loadCallback);
                reply.writeNoException();
                return true;
            case 44:
                // The view wrapper is converted with IObjectWrapper.Stub.asInterface instead of
                // the local-interface check used for the listeners.
                IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                qh.c(data);
                setViewWrapper(viewWrapper);
                reply.writeNoException();
                return true;
            case 45:
                IBinder strongBinder8 = data.readStrongBinder();
                if (strongBinder8 != null) {
                    IInterface localInterface8 = strongBinder8.queryLocalInterface(StringDecoder.decode("", ""));
                    // This is the last handled code; every case above returns on its own, so
                    // control never leaves the switch.
                    fullScreenContentListener = localInterface8 instanceof FullScreenContentListener ? (FullScreenContentListener) localInterface8 : new FullScreenContentProxy(strongBinder8);
                }
                qh.c(data);
                setFullScreenContentListener(fullScreenContentListener);
                reply.writeNoException();
                return true;
        }
    }
}
