package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import strings.StringDecoder;

public final class AdCallbackProxy extends oh implements AdCallbackInterface {
    AdCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAdEvent(AdRequestParcel adRequestParcel) {
        Parcel parcel = K();
        qh.e(parcel, adRequestParcel);
        v0(1, parcel);
    }
}
