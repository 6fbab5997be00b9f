/*
 * Client side of a binder interface for loading ads. Each method packs its arguments into a Parcel
 * from K() and sends it under a fixed code from 1 to 5, which the receiving side must map to the
 * same operation. Getters read one value from the returned reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class AdLoaderProxy extends oh implements AdLoaderInterface {
    AdLoaderProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        Parcel parcel = K();
        qh.e(parcel, adRequestParcel);
        v0(1, parcel);
    }

    @Override
    public final String getAdUnitId() {
        // The reply is recycled only after its string has been read, because reading a recycled
        // Parcel is invalid.
        Parcel reply = q0(2, K());
        String adUnitId = reply.readString();
        reply.recycle();
        return adUnitId;
    }

    @Override
    public final boolean isReady() {
        Parcel reply = q0(3, K());
        boolean ready = qh.h(reply);
        reply.recycle();
        return ready;
    }

    @Override
    public final String getResponseId() {
        Parcel reply = q0(4, K());
        String responseId = reply.readString();
        reply.recycle();
        return responseId;
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel, int count) {
        Parcel parcel = K();
        qh.e(parcel, adRequestParcel);
        parcel.writeInt(count);
        v0(5, parcel);
    }
}
