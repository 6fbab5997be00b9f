/*
 * Server side of FullScreenContentListener. Y0 maps codes 1 to 5 onto the abstract event methods,
 * so a subclass such as FullScreenContentForwarder only supplies the five handlers.
 */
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
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        // Codes 2 to 5 carry no payload and call their handler directly. Code 1 first rebuilds an
        // AdResponseParcel. Any other code returns false and writes no reply.
        switch (code) {
            case 1:
                AdResponseParcel response = (AdResponseParcel) qh.a(data, AdResponseParcel.CREATOR);
                qh.c(data);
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
        // Reached only for handled codes. If a handler throws, this line is skipped.
        reply.writeNoException();
        return true;
    }
}
