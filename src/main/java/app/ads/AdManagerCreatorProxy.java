/*
 * Client side of the ad manager creator: createAdManager writes the wrapper, size parcel, ad unit
 * id, db0 and two ints into a parcel from K(), sends it as code 2 through q0, and returns the
 * binder from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdManagerCreatorProxy
    extends oh {

    public final IBinder createAdManager(IObjectWrapper wrapper,
                                      AdSizeParcel adSize, String adUnitId, db0 adapterCreator, int clientVersion, int flags) throws RemoteException {
        Parcel parcel = K();
        // Binder-backed arguments go through qh.g and the size parcel through qh.e, in the order
        // the receiver reads them.
        qh.g(parcel, wrapper);
        qh.e(parcel, adSize);
        parcel.writeString(adUnitId);
        qh.g(parcel, adapterCreator);
        // The constant goes before flags, and clientVersion itself is not written.
        parcel.writeInt(222508000);
        parcel.writeInt(flags);
        // From here on the parcel variable holds the reply from q0, so the recycle below applies
        // to the reply.
        parcel = this.q0(2, parcel);
        IBinder binder = parcel.readStrongBinder();
        parcel.recycle();
        return binder;
    }

    AdManagerCreatorProxy(IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }
}
