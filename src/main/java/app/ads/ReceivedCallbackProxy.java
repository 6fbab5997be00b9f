/*
 * Client side of ReceivedCallback. onReceived passes K() to v0 with code 1 and adds nothing to the
 * parcel.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class ReceivedCallbackProxy extends oh implements ReceivedCallback {
    @Override
    public final void onReceived() {
        v0(1, K());
    }

    ReceivedCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
