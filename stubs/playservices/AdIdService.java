// Stands in for the Google Play services advertising-id service, the binder that the served AdvertisingIdClient
// (play-services-ads-identifier) binds to with the action com.google.android.gms.ads.identifier.service.START:
// getId (1) answers this service's id, isLimitAdTrackingEnabled (2) whether the user limited ad tracking.
package playservices;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

public final class AdIdService extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private final String id = UUID.randomUUID().toString();
    private final boolean limited;

    public AdIdService(boolean limited) {
        this.limited = limited;
    }

    public String getId() {
        return id;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(id);
        } else {
            reply.writeInt(limited ? 1 : 0);
        }
        return true;
    }
}
