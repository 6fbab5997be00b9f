/*
 * Server side of PaidEventListener. Y0 accepts only code 1: it rebuilds an AdPayloadParcel with
 * qh.a and AdPayloadParcel.CREATOR, then passes it to the subclass's onPaidEvent, as
 * PaidEventForwarder implements it.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class PaidEventListenerStub extends ph implements PaidEventListener {
    public PaidEventListenerStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false before data or reply is touched.
        if (code != 1) {
            return false;
        }
        AdPayloadParcel payload = (AdPayloadParcel) qh.a(data, AdPayloadParcel.CREATOR);
        qh.c(data);
        onPaidEvent(payload);
        reply.writeNoException();
        return true;
    }
}
