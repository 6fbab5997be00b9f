/*
 * Binder stub side of the click listener. asInterface returns an implementation in this process
 * when queryLocalInterface finds one, and a proxy otherwise. Y0 maps code 1 to onAdClicked.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;

import util.StringDecoder;

public abstract class AdClickListenerStub extends ph implements AdClickListenerInterface {
    public static AdClickListenerInterface asInterface(IBinder binder) {
        // A null binder gives a null listener rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder
                .queryLocalInterface(StringDecoder.decode("", ""));
        if (queryLocalInterface instanceof AdClickListenerInterface) {
            return (AdClickListenerInterface) queryLocalInterface;
        }
        return new AdClickListenerProxy(binder);
    }

    protected AdClickListenerStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false, which leaves it unhandled here.
        if (code != 1) {
            return false;
        }
        onAdClicked();
        // Marks the reply as successful after the local handler returns.
        reply.writeNoException();
        return true;
    }
}
