/*
 * Client side of VersionInfoProvider. Each getter calls q0 with its code (1 for primary, 2 for
 * secondary), reads one string from the returned parcel and recycles that parcel.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class VersionInfoProxy extends oh implements VersionInfoProvider {
    @Override
    public final String getVersionPrimary() {
        Parcel reply = q0(1, K());
        String string = reply.readString();
        // The string must be read before recycle, because a recycled Parcel must not be touched
        // again.
        reply.recycle();
        return string;
    }

    @Override
    public final String getVersionSecondary() {
        Parcel reply = q0(2, K());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    VersionInfoProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
