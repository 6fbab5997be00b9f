/*
 * Caller side of LiteSdkInterface. Each getter passes its transaction code and K()'s parcel to q0,
 * reads the result from the returned reply, and recycles it.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.cb0;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class LiteSdkProxy extends oh implements LiteSdkInterface {
    LiteSdkProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final db0 getAdapterCreator() {
        Parcel reply = q0(2, K());
        // Code 2 answers with a binder that the stub side writes with qh.g. Here it is read as a
        // strong binder and turned into db0 by cb0.d1.
        db0 creator = cb0.d1(reply.readStrongBinder());
        reply.recycle();
        return creator;
    }

    @Override
    public final VersionInfoParcel getLiteSdkVersion() {
        Parcel reply = q0(1, K());
        VersionInfoParcel versionInfoParcel = (VersionInfoParcel) qh.a(reply, VersionInfoParcel.CREATOR);
        reply.recycle();
        return versionInfoParcel;
    }
}
