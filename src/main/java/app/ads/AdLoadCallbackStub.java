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
    protected final boolean Y0(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            AdResponseParcel response = (AdResponseParcel) qh.a(parcel, AdResponseParcel.CREATOR);
            qh.c(parcel);
            notifyRequest(response);
        } else {
            notifyLoaded();
        }
        parcel2.writeNoException();
        return true;
    }
}
