/*
 * The client side of AdResultCallback over an IBinder. onResult takes the parcel returned by K,
 * passes it with the possibly null response to qh.e, and then hands call code 1 and that parcel to
 * v0.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class AdResultCallbackProxy extends oh implements AdResultCallback {
    @Override
    public final void onResult(AdResponseParcel adResponseParcel) throws RemoteException {
        Parcel parcel = K();

        qh.e(parcel, adResponseParcel);

        v0(1, parcel);
    }

    AdResultCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
