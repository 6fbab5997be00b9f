/*
 * Implements AdMetadataListener over a supplied IBinder. Each onAdMetadataChanged call hands call
 * code 1 and the parcel returned by K to the inherited v0.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class AdMetadataListenerProxy
    extends oh implements AdMetadataListener {

    AdMetadataListenerProxy(IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAdMetadataChanged() {
        this.v0(1, K());
    }
}
