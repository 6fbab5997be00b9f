package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.v10;

import util.StringDecoder;

public final class AdLoaderProxy extends oh implements AdServiceInterface {
    AdLoaderProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void setCallback(AdEventListener4 adEventListener4) {
        Parcel data = K();
        qh.g(data, adEventListener4);
        v0(2, data);
    }

    @Override
    public final AdCallbackInterface getAdLoader() {
        IInterface iInterface;
        Parcel reply = q0(1, K());
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            iInterface = null;
        } else {
            iInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            if (!(iInterface instanceof AdCallbackInterface)) {
                iInterface = new AdCallbackProxy(readStrongBinder);
            } else {
                iInterface = (AdCallbackInterface) iInterface;
            }
        }
        reply.recycle();
        return (AdCallbackInterface) iInterface;
    }

    @Override
    public final void loadAd(String name, n30 listener, k30 callback) {
        Parcel data = K();
        data.writeString(name);
        qh.g(data, listener);
        qh.g(data, callback);
        v0(5, data);
    }

    @Override
    public final void setAdRequestListener(v10 requestListener) {
        Parcel data = K();
        qh.e(data, requestListener);
        v0(6, data);
    }

    @Override
    public final void setVideoOptions(u30 videoOptions) {
        Parcel data = K();
        qh.g(data, videoOptions);
        v0(10, data);
    }
}
