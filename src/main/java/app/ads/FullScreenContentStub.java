package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class FullScreenContentStub extends ph implements FullScreenContentListener {
    public FullScreenContentStub() {
        super(StringDecoder.decode("", ""));
    }

    // Dispatches incoming binder transactions to the listener by transaction code.
    @Override
    protected final boolean Y0(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                AdResponseParcel response = (AdResponseParcel) qh.a(parcel, AdResponseParcel.CREATOR);
                qh.c(parcel);
                onAdFailedToShow(response);
                break;
            case 2:
                onAdDismissed();
                break;
            case 3:
                onAdImpression();
                break;
            case 4:
                onAdClicked();
                break;
            case 5:
                onAdShowed();
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
