/*
 * Client side of the creator of ad loader builders: newAdLoaderBuilder writes its arguments into a
 * parcel from K(), sends it as code 1 through q0, and returns the binder from the reply.
 * Converting that binder is left to the caller, as AdLoaderBuilderTask does.
 */
package app.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class AdLoaderCreatorProxy extends oh {
    // The version argument is not sent; a fixed value is written instead.
    public final IBinder newAdLoaderBuilder(IObjectWrapper context, String adUnitId, db0 adapterCreator, int version) throws RemoteException {
        Parcel data = K();
        // The order is wrapped context, ad unit id, db0, then the int, and the receiving side must
        // read them in that order.
        qh.g(data, context);
        data.writeString(adUnitId);
        qh.g(data, adapterCreator);
        data.writeInt(222508000);
        Parcel reply = q0(1, data);
        // The binder is read before the reply is recycled and is returned as read, null included.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    AdLoaderCreatorProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
