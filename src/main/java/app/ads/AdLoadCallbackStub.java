/*
 * Receiving side of the load callback: Y0 turns code 1 into notifyLoaded and code 2 into
 * notifyRequest, and AdLoadCallbackForwarder is a subclass that supplies both.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class AdLoadCallbackStub extends ph implements AdLoadCallbackInterface {
    public AdLoadCallbackStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 1 or 2 returns false with nothing written to the reply.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // The response is rebuilt through AdResponseParcel.CREATOR, and qh.c(data) runs before
            // notifyRequest is called.
            AdResponseParcel response = (AdResponseParcel) qh.a(data, AdResponseParcel.CREATOR);
            qh.c(data);
            notifyRequest(response);
        } else {
            notifyLoaded();
        }
        reply.writeNoException();
        return true;
    }
}
