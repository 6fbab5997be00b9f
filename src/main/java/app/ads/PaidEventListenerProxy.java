/*
 * Client side of PaidEventListener. onPaidEvent puts the payload into the parcel from K through
 * qh.e. It then passes that parcel to v0 with code 1, the only code PaidEventListenerStub.Y0
 * accepts.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class PaidEventListenerProxy extends oh implements PaidEventListener {
    PaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onPaidEvent(AdPayloadParcel payload) {
        Parcel data = K();
        qh.e(data, payload);
        v0(1, data);
    }
}
