/*
 * Serves VersionInfoProvider calls that arrive as Parcels, and turns a binder into a provider for
 * callers.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ph;

import util.StringDecoder;

public abstract class VersionInfoStub extends ph
    implements VersionInfoProvider {

    /**
     * A null binder gives null. An object found through queryLocalInterface that already
     * implements the interface is returned as is, and anything else is wrapped in a
     * VersionInfoProxy.
     */
    public static VersionInfoProvider asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            return localInterface instanceof VersionInfoProvider
                    ? (VersionInfoProvider) localInterface
                    : new VersionInfoProxy(binder);
        }
    }

    /**
     * Code 1 answers with getVersionPrimary and code 2 with getVersionSecondary, each writing the
     * no-exception marker before the string. Any other code returns false without touching reply.
     */
    @Override
    protected final boolean Y0(int code,
            Parcel data, Parcel reply, int flags) throws RemoteException {

        String version;
        switch (code) {
            case 1:
                version = getVersionPrimary();
                reply.writeNoException();
                reply.writeString(version);
                break;
            case 2:
                version = getVersionSecondary();
                reply.writeNoException();
                reply.writeString(version);
                break;
            default:
                return false;
        }

        return true;
    }

    public VersionInfoStub() {
        super(StringDecoder.decode("", ""));
    }

}
