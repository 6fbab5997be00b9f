package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class AdInfoListenerStub extends ph implements StringPairCallback {
    public static StringPairCallback asInterface(IBinder binder) {
        IInterface interfaceC =
            binder.queryLocalInterface(StringDecoder.decode("",""));
        return interfaceC instanceof StringPairCallback
            ? (StringPairCallback)interfaceC
            : new AdInfoListenerProxy(binder);
    }

    public AdInfoListenerStub() {
        super(StringDecoder.decode("",""));
    }

    @Override
    protected final boolean Y0(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        qh.c(parcel);
        onStringPair(readString, readString2);
        parcel2.writeNoException();
        return true;
    }
}
