package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;

import util.StringDecoder;

public abstract class AdServiceStub3 extends ph implements AdEventListener3 {
    public static AdEventListener3 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder
                .queryLocalInterface(StringDecoder.decode("", ""));
        if (queryLocalInterface instanceof AdEventListener3) {
            return (AdEventListener3) queryLocalInterface;
        }
        return new AdClosedListenerProxy(binder);
    }

    protected AdServiceStub3() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onEvent();
        reply.writeNoException();
        return true;
    }
}
