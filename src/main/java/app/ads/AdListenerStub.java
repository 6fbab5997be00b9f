/*
 * Receiving side of AdListenerInterface: subclasses supply the callbacks, and Y0 turns each
 * incoming code into a call after reading that code's arguments from the parcel in the order
 * AdListenerProxy wrote them.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class AdListenerStub extends ph implements AdListenerInterface
{
    public AdListenerStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            case 7: {
                this.onAdLeftApplication();
                break;
            }
            case 6: {
                this.onAdClicked();
                break;
            }
            case 5: {
                this.onAdClosed();
                break;
            }
            case 4: {
                this.onAdOpened();
                break;
            }
            case 2: {
                // The int is read first, then qh.c(data) runs, and only then is the callback
                // invoked, so the callback sees a fully read request.
                final int errorCode = data.readInt();
                qh.c(data);
                this.onAdFailed(errorCode);
                break;
            }
            case 1: {
                this.onAdLoaded();
                break;
            }
            case 8: {
                // The response is rebuilt through AdResponseParcel.CREATOR, the reader that
                // matches the qh.e write in AdListenerProxy.onAdRequest.
                final AdResponseParcel error = (AdResponseParcel)qh.a(data, AdResponseParcel.CREATOR);
                qh.c(data);
                this.onAdRequest(error);
                break;
            }
            case 3: {
                break;
            }
            default: {
                return false;
            }
        }
        // Every handled code, 3 included, falls through to this header before true is returned.
        reply.writeNoException();
        return true;
    }
}
