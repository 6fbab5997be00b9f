package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class AdEventListener2Stub extends ph implements AdEventListener2 {
    public AdEventListener2Stub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onAdFailed();
                break;
            case 2:
                onAdOpened();
                break;
            case 3:
                onAdClosed();
                break;
            case 4:
                onAdLoaded();
                break;
            case 5: {
                boolean muted = qh.h(data);
                qh.c(data);
                setMuted(muted);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
