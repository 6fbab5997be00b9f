/*
 * Client side of FullScreenContentListener. Each method passes to v0 the code that
 * FullScreenContentStub.Y0 switches on: 1 failed to show, 2 dismissed, 3 impression, 4 clicked, 5
 * showed.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class FullScreenContentProxy extends oh implements FullScreenContentListener
{
    FullScreenContentProxy(final IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAdShowed() {
        this.v0(5, this.K());
    }

    @Override
    public final void onAdImpression() {
        this.v0(3, this.K());
    }

    @Override
    public final void onAdClicked() {
        this.v0(4, this.K());
    }

    @Override
    public final void onAdDismissed() {
        this.v0(2, this.K());
    }

    @Override
    public final void onAdFailedToShow(final AdResponseParcel error) {
        // Only the failure event passes an argument. qh.e puts it into the parcel from K, and the
        // stub's case 1 rebuilds it through qh.a with AdResponseParcel.CREATOR.
        final Parcel data = this.K();
        qh.e(data, error);
        this.v0(1, data);
    }
}
