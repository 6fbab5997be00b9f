/*
 * Forwards calls on an ad manager across an IBinder, turning each interface method into a request
 * with its own numeric code. Setters and lifecycle calls build a Parcel, write their arguments in
 * a fixed order and send it without reading a reply. Getters send a request and decode one value
 * from the reply Parcel before recycling it. Getters that return a callback interface first ask
 * the returned binder for an object in this process, and they wrap it in a matching proxy only
 * when there is none.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.kh0;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.yz;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdManagerProxy extends oh implements AdManagerService {
    @Override
    public final void setAppMuted(boolean muted) {
        Parcel data = K();
        // The boolean is the only argument; only the code, 22, tells the receiver that this is the
        // mute setting, so each operation needs a distinct code.
        qh.d(data, muted);
        v0(22, data);
    }

    @Override
    public final void pause() {
        // pause, resume, stop, destroy and dismiss send no arguments of their own; only the code
        // differs (2, 6, 5, 9 and 11).
        v0(2, K());
    }

    @Override
    public final void resume() {
        v0(6, K());
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel, AdLoadCallbackInterface loadCallback) {
        Parcel data = K();
        // The request is written before the callback, and the receiver reads the fields in the
        // same sequence, so swapping these two writes would misalign the data.
        qh.e(data, adRequestParcel);
        qh.g(data, loadCallback);
        v0(43, data);
    }

    @Override
    public final void stop() {
        v0(5, K());
    }

    @Override
    public final void setViewWrapper(IObjectWrapper wrapper) {
        Parcel data = K();
        qh.g(data, wrapper);
        v0(44, data);
    }

    @Override
    public final void setFullScreenContentListener(FullScreenContentListener fullScreenContentListener) {
        Parcel data = K();
        qh.g(data, fullScreenContentListener);
        v0(45, data);
    }

    @Override
    public final void setManualImpressions(boolean enabled) {
        Parcel data = K();
        qh.d(data, enabled);
        v0(34, data);
    }

    @Override
    public final void setAdListener(AdListenerInterface adListener) {
        Parcel data = K();
        qh.g(data, adListener);
        v0(7, data);
    }

    @Override
    public final void setAppEventListener(AppEventCallback appEventListener) {
        Parcel data = K();
        qh.g(data, appEventListener);
        v0(8, data);
    }

    @Override
    public final AdSizeParcel getAdSize() {
        Parcel reply = q0(12, K());
        // The AdSizeParcel is rebuilt through its CREATOR while the reply is still valid;
        // recycling first would lose the data.
        AdSizeParcel adSizeParcel = (AdSizeParcel) qh.a(reply, AdSizeParcel.CREATOR);
        reply.recycle();
        return adSizeParcel;
    }

    @Override
    public final AdInfoInterface getResponseInfo() {
        AdInfoInterface adInfo;
        Parcel reply = q0(41, K());
        IBinder strongBinder = reply.readStrongBinder();
        // A null binder in the reply means there is no response info, so null is returned and no
        // proxy is built.
        if (strongBinder == null) {
            adInfo = null;
        } else {
            // queryLocalInterface returns the implementation itself when the binder lives in this
            // process, which avoids a cross-process hop; otherwise an AdInfoProxy is built over
            // the remote binder.
            IInterface localInterface = strongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            adInfo = localInterface instanceof AdInfoInterface ? (AdInfoInterface) localInterface : new AdInfoProxy(strongBinder);
        }
        reply.recycle();
        return adInfo;
    }

    @Override
    public final VideoControllerInterface getVideoController() {
        VideoControllerInterface videoController;
        Parcel reply = q0(26, K());
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder == null) {
            videoController = null;
        } else {
            // This is the same local-or-proxy choice as in getResponseInfo, but a remote binder
            // gets a VideoControllerProxy.
            IInterface localInterface = strongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            videoController = localInterface instanceof VideoControllerInterface ? (VideoControllerInterface) localInterface : new VideoControllerProxy(strongBinder);
        }
        reply.recycle();
        return videoController;
    }

    @Override
    public final IObjectWrapper getAdFrame() {
        Parcel reply = q0(1, K());
        // There is no explicit null check here; the reply binder goes straight to
        // IObjectWrapper.Stub.asInterface.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void setAdFlags(ParcelableFlags adFlags) {
        Parcel data = K();
        qh.e(data, adFlags);
        v0(29, data);
    }

    @Override
    public final String getMediationAdapterClassName() {
        Parcel reply = q0(31, K());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final void setPaidEventListener(PaidEventListener paidEventListener) {
        Parcel data = K();
        qh.g(data, paidEventListener);
        v0(42, data);
    }

    @Override
    public final void setAdClickListener(AdClickListenerInterface adClickListener) {
        Parcel data = K();
        qh.g(data, adClickListener);
        v0(20, data);
    }

    @Override
    public final void setAdSize(AdSizeParcel adSizeParcel) {
        Parcel data = K();
        qh.e(data, adSizeParcel);
        v0(13, data);
    }

    @Override
    public final boolean loadAd(AdRequestParcel adRequestParcel) {
        Parcel data = K();
        qh.e(data, adRequestParcel);
        // Unlike the loadAd overload that takes a callback (code 43), this one uses code 4 and
        // waits for a reply, then returns the boolean read from it.
        Parcel reply = q0(4, data);
        boolean loaded = qh.h(reply);
        reply.recycle();
        return loaded;
    }

    @Override
    public final boolean isLoading() {
        Parcel reply = q0(3, K());
        // The flag is read from the reply before recycling; the same read-then-recycle pattern is
        // used in isAppMuted.
        boolean loading = qh.h(reply);
        reply.recycle();
        return loading;
    }

    @Override
    public final void destroy() {
        v0(9, K());
    }

    @Override
    public final void dismiss() {
        v0(11, K());
    }

    @Override
    public final void setAdCallback(af0 callback) {
        Parcel data = K();
        qh.g(data, callback);
        v0(14, data);
    }

    @Override
    public final void initialize(df0 listener, String value) {
        Parcel data = K();
        qh.g(data, listener);
        // The listener is written first and the string second, and the receiver must read them in
        // that order.
        data.writeString(value);
        v0(15, data);
    }

    @Override
    public final String getAdapterName() {
        // getAdapterName, getMediationAdapterClassName and getAdUnitId each read a single string
        // reply and differ only in the code they send (18, 31 and 35).
        Parcel reply = q0(18, K());
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override
    public final void setAdRenderListener(yz listener) {
        Parcel data = K();
        qh.g(data, listener);
        v0(19, data);
    }

    @Override
    public final void setAdOptions(AdOptions options) {
        Parcel data = K();
        qh.g(data, options);
        v0(21, data);
    }

    @Override
    public final boolean isAppMuted() {
        // This uses its own code, 23, which is separate from the code 22 that setAppMuted sends.
        Parcel reply = q0(23, K());
        boolean muted = qh.h(reply);
        reply.recycle();
        return muted;
    }

    @Override
    public final void setAdInfo(kh0 info) {
        Parcel data = K();
        qh.g(data, info);
        v0(24, data);
    }

    @Override
    public final void setMediationAdapter(String adapter) {
        Parcel data = K();
        // Only a string is written; Parcel.writeString accepts null and writes a marker that the
        // receiver reads back as null.
        data.writeString(adapter);
        v0(25, data);
    }

    @Override
    public final void setAdSizeInfo(SizeParcel size) {
        Parcel data = K();
        qh.e(data, size);
        v0(30, data);
    }

    @Override
    public final AppEventCallback getAppEventListener() {
        Parcel reply = q0(32, K());
        IBinder strongBinder = reply.readStrongBinder();
        // listener starts as null, so a null binder goes straight to the recycle and the method
        // returns null.
        AppEventCallback listener = null;
        if (strongBinder != null) {
            IInterface localInterface = strongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            // A local AppEventCallback is returned as it is through a cast; a remote binder is
            // wrapped in an AppEventCallbackProxy.
            listener = localInterface instanceof AppEventCallback ? (AppEventCallback) localInterface : new AppEventCallbackProxy(strongBinder);
        }
        reply.recycle();
        return listener;
    }

    @Override
    public final AdListenerInterface getAdListener() {
        Parcel reply = q0(33, K());
        IBinder strongBinder = reply.readStrongBinder();
        AdListenerInterface listener = null;
        if (strongBinder != null) {
            IInterface localInterface = strongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            // A remote binder is wrapped in an AdListenerProxy; a local object is cast and
            // returned directly.
            listener = localInterface instanceof AdListenerInterface ? (AdListenerInterface) localInterface : new AdListenerProxy(strongBinder);
        }
        reply.recycle();
        return listener;
    }

    @Override
    public final String getAdUnitId() {
        Parcel reply = q0(35, K());
        String adUnitId = reply.readString();
        reply.recycle();
        return adUnitId;
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener listener) {
        Parcel data = K();
        qh.g(data, listener);
        v0(36, data);
    }

    @Override
    public final Bundle getExtras() {
        Parcel reply = q0(37, K());
        // The extras Bundle is rebuilt from the reply through Bundle.CREATOR before the reply is
        // recycled.
        Bundle extras = (Bundle) qh.a(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public final void setContentUrl(String url) {
        Parcel data = K();
        // As with setMediationAdapter, the URL is the only value written, and a null URL reaches
        // the receiver as null.
        data.writeString(url);
        v0(38, data);
    }

    @Override
    public final void setExtraInfo(ExtraInfo info) {
        Parcel data = K();
        qh.e(data, info);
        v0(39, data);
    }

    @Override
    public final void setAdInfoListener(jt listener) {
        Parcel data = K();
        qh.g(data, listener);
        v0(40, data);
    }

    AdManagerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
