package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class AdInfoListenerProxy extends oh implements StringPairCallback {
    @Override
     public final void onStringPair(String firPair, String secPair) {
        Parcel parcel = this.K();
        parcel.writeString(firPair);
        parcel.writeString(secPair);
        this.v0(1, parcel);
    }

    AdInfoListenerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("",""));
    }
}
