/*
 * Client side of AdLoadCallbackInterface: notifyLoaded sends code 1 with no argument added to the
 * parcel from K(), and notifyRequest writes the response with qh.e and sends code 2. These are the
 * two codes AdLoadCallbackStub.Y0 accepts.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class AdLoadCallbackProxy extends oh implements AdLoadCallbackInterface {
    @Override
    public final void notifyLoaded() {
        Parcel parcel = K();
        v0(1, parcel);
    }

    @Override
    public final void notifyRequest(AdResponseParcel response) {
        Parcel parcel = K();
        qh.e(parcel, response);
        v0(2, parcel);
    }

    AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
