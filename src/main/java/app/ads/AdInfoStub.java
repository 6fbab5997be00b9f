package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import java.util.List;

import util.StringDecoder;

public abstract class AdInfoStub extends ph implements AdInfoInterface {
    public AdInfoStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                String name = getName();
                parcel2.writeNoException();
                parcel2.writeString(name);
                break;
            case 2:
                String tag = getTag();
                parcel2.writeNoException();
                parcel2.writeString(tag);
                break;
            case 3:
                List items = getItems();
                parcel2.writeNoException();
                parcel2.writeTypedList(items);
                break;
            case 4:
                AdResponse response = getResponse();
                parcel2.writeNoException();
                qh.f(parcel2, response);
                break;
            case 5:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                qh.f(parcel2, extras);
                break;
            default:
                return false;
        }
        return true;
    }
}
