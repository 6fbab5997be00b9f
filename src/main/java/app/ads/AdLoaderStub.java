/*
 * Dispatches incoming Binder transactions by code to the abstract AdLoaderInterface methods that a
 * subclass implements. It reads arguments from data and writes results to reply.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class AdLoaderStub extends ph implements AdLoaderInterface {
    public AdLoaderStub() {
        super(StringDecoder.decode("", ""));
    }

    /**
     * Codes 1 to 5 are handled and return true. Any other code returns false without writing to
     * reply.
     */
    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            AdRequestParcel adRequestParcel = (AdRequestParcel) qh.a(data, AdRequestParcel.CREATOR);
            qh.c(data);
            loadAd(adRequestParcel);
            // The no-exception marker goes into reply before any result, because Parcel's
            // convention has the caller read the exception header first.
            reply.writeNoException();
        } else if (code == 2) {
            String adUnitId = getAdUnitId();
            reply.writeNoException();
            reply.writeString(adUnitId);
        } else if (code == 3) {
            boolean isReady = isReady();
            reply.writeNoException();
            qh.d(reply, isReady);
        } else if (code == 4) {
            String responseId = getResponseId();
            reply.writeNoException();
            reply.writeString(responseId);
        } else if (code != 5) {
            return false;
        } else {
            AdRequestParcel adRequestParcel = (AdRequestParcel) qh.a(data, AdRequestParcel.CREATOR);
            // For code 5 the int count follows the request in data, so the sender must write the
            // request first and the count second.
            int count = data.readInt();
            qh.c(data);
            loadAd(adRequestParcel, count);
            reply.writeNoException();
        }
        return true;
    }
}
