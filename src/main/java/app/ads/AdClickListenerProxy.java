/*
 * Calling side of the click listener over a binder: onAdClicked passes code 1 and the parcel from
 * K to v0, with no arguments.
 */
package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class AdClickListenerProxy extends oh implements AdClickListenerInterface {
        AdClickListenerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAdClicked() {
        v0(1, K());
    }
}
