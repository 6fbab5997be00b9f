/*
 * Serving side of LiteSdkInterface. Subclasses implement the two getters, Y0 answers transaction
 * codes 1 and 2 with them, and asInterface gives callers either the local object or a
 * LiteSdkProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class LiteSdkStub extends ph implements LiteSdkInterface {
    public static LiteSdkInterface asInterface(IBinder iBinder) {
        // A null binder yields null. If queryLocalInterface finds a LiteSdkInterface in this
        // process, it is used directly with no parceling; otherwise calls go through a new
        // LiteSdkProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        return queryLocalInterface instanceof LiteSdkInterface ? (LiteSdkInterface) queryLocalInterface : new LiteSdkProxy(iBinder);
    }

    public LiteSdkStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            VersionInfoParcel liteSdkVersion = getLiteSdkVersion();
            reply.writeNoException();
            qh.f(reply, liteSdkVersion);
        } else if (code != 2) {
            return false;
        } else {
            db0 adapterCreator = getAdapterCreator();
            reply.writeNoException();
            qh.g(reply, adapterCreator);
        }
        return true;
    }
}
