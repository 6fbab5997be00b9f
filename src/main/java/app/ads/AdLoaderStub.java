package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.ph;

import util.StringDecoder;

public abstract class AdLoaderStub extends ph implements AdCallback2 {
    public static AdCallback2 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        if (localInterface instanceof AdCallback2) {
            return (AdCallback2) localInterface;
        }
        return new AdServiceClient(iBinder);
    }

    protected AdLoaderStub() {
        super(null);
    }
}
