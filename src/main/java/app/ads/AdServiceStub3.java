package app.ads;

import android.os.IBinder;
import android.os.IInterface;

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
        super(null);
    }
}
