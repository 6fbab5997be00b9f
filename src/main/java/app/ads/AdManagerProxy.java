package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;
import wrapper.CallbackInterface;

public final class AdManagerProxy extends oh implements AdManagerService2 {
    @Override
    public final void setAppMuted(boolean muted) {
        Parcel data = K();
        qh.d(data, muted);
        v0(22, data);
    }

    @Override
    public final void pause() {
        v0(2, K());
    }

    @Override
    public final void resume() {
        v0(6, K());
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel, AdEventListener adEventListener) {
        Parcel data = K();
        qh.e(data, adRequestParcel);
        qh.g(data, adEventListener);
        v0(43, data);
    }

    @Override
    public final void stop() {
        v0(5, K());
    }

    @Override
    public final void setViewWrapper(CallbackInterface wrapper) {
        Parcel data = K();
        qh.g(data, wrapper);
        v0(44, data);
    }

    @Override
    public final void setOnPaidEventListener(AdLifecycleListener adLifecycleListener) {
        Parcel data = K();
        qh.g(data, adLifecycleListener);
        v0(45, data);
    }

    @Override
    public final void setManualImpressions(boolean enabled) {
        Parcel data = K();
        qh.d(data, enabled);
        v0(34, data);
    }

    @Override
    public final void setAdListener(AdEventListener4 adListener) {
        Parcel data = K();
        qh.g(data, adListener);
        v0(7, data);
    }

    @Override
    public final void setAppEventListener(StringPairCallback appEventListener) {
        Parcel data = K();
        qh.g(data, appEventListener);
        v0(8, data);
    }

    @Override
    public final AdSizeParcel getAdSize() {
        Parcel reply = q0(12, K());
        AdSizeParcel adSizeParcel = (AdSizeParcel) qh.a(reply, AdSizeParcel.CREATOR);
        reply.recycle();
        return adSizeParcel;
    }

    @Override
    public final AdInfoInterface getVideoController() {
        AdInfoInterface adInfo;
        Parcel reply = q0(41, K());
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder == null) {
            adInfo = null;
        } else {
            IInterface localInterface = strongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            adInfo = localInterface instanceof AdInfoInterface ? (AdInfoInterface) localInterface : new AdInfoProxy2(strongBinder);
        }
        reply.recycle();
        return adInfo;
    }

    @Override // app.ads.AdManagerService2
    public final NativeAdListener getNativeAdListener() {
        NativeAdListener nativeAdListener;
        Parcel reply = q0(26, K());
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder == null) {
            nativeAdListener = null;
        } else {
            IInterface localInterface = strongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            nativeAdListener = localInterface instanceof NativeAdListener ? (NativeAdListener) localInterface : new VideoControllerProxy(strongBinder);
        }
        reply.recycle();
        return nativeAdListener;
    }

    @Override
    public final CallbackInterface getWrapper() {
        Parcel reply = q0(1, K());
        CallbackInterface wrapper = CallbackInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void setAdRequestOptions(ParcelableFlags parcelableFlags) {
        Parcel data = K();
        qh.e(data, parcelableFlags);
        v0(29, data);
    }

    @Override // app.ads.AdManagerService2
    public final String getMediationAdapterClassName() {
        Parcel reply = q0(31, K());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final void setRenderListener(RenderListener renderListener) {
        Parcel data = K();
        qh.g(data, renderListener);
        v0(42, data);
    }

    @Override // app.ads.AdManagerService2
    public final void setAdUnitListener(AdUnitListener adUnitListener) {
        Parcel data = K();
        qh.g(data, adUnitListener);
        v0(20, data);
    }

    @Override // app.ads.AdManagerService2
    public final void setAdSize(AdSizeParcel adSizeParcel) {
        Parcel data = K();
        qh.e(data, adSizeParcel);
        v0(13, data);
    }

    @Override // app.ads.AdManagerService2
    public final boolean isAdLoaded(AdRequestParcel adRequestParcel) {
        Parcel data = K();
        qh.e(data, adRequestParcel);
        Parcel reply = q0(4, data);
        boolean loaded = qh.h(reply);
        reply.recycle();
        return loaded;
    }

    AdManagerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
