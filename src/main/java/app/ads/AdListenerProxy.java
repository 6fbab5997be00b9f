/*
 * Client side of AdListenerInterface: each callback takes a parcel from K(), writes its argument
 * if it has one, and passes it to v0 with a fixed code from 1 to 8. AdListenerStub.Y0 switches on
 * the same codes, so a code changed here must be changed there as well.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class AdListenerProxy extends oh implements AdListenerInterface {
    AdListenerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAdLoaded() {
        v0(1, K());
    }

    @Override
    public final void onAdFailed(int errorCode) {
        // The error code is the only argument, and AdListenerStub reads it back with readInt under
        // code 2.
        Parcel data = K();
        data.writeInt(errorCode);
        v0(2, data);
    }

    @Override
    public final void onAdImpression() {
        v0(3, K());
    }

    @Override
    public final void onAdOpened() {
        v0(4, K());
    }

    @Override
    public final void onAdClosed() {
        v0(5, K());
    }

    @Override
    public final void onAdClicked() {
        v0(6, K());
    }

    @Override
    public final void onAdLeftApplication() {
        v0(7, K());
    }

    @Override
    public final void onAdRequest(AdResponseParcel response) {
        Parcel data = K();
        // The response is written with qh.e, and the stub's code 8 rebuilds it through
        // AdResponseParcel.CREATOR.
        qh.e(data, response);
        v0(8, data);
    }
}
