package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class LiteSdkStub extends ph implements LiteSdkInterface {
    public static LiteSdkInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        return queryLocalInterface instanceof LiteSdkInterface ? (LiteSdkInterface) queryLocalInterface : new LiteSdkProxy(iBinder);
    }

    public LiteSdkStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            VersionInfoParcel liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            qh.f(parcel2, liteSdkVersion);
        } else if (i != 2) {
            return false;
        } else {
            db0 adapterCreator = getAdapterCreator();
            parcel2.writeNoException();
            qh.g(parcel2, adapterCreator);
        }
        return true;
    }
}
