// Stand-in for com.google.android.gms.internal.ads.ph (play-services-ads, not served): the base of the ad
// service's binder stubs. Calls above the user range go to Binder; the others are checked against the
// descriptor and handed to Y0, which each stub overrides with its transaction codes.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ph extends Binder implements IInterface {
    protected ph(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected boolean Y0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        String descriptor = getInterfaceDescriptor();
        if (descriptor != null) {
            data.enforceInterface(descriptor);
        }
        return Y0(code, data, reply, flags);
    }
}
