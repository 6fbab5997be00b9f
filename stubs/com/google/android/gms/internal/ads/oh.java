// Stand-in for com.google.android.gms.internal.ads.oh (play-services-ads, not served): the base of the ad
// service's binder proxies. K() starts a call's data with the interface token, q0 transacts and hands back
// the reply (after reading the remote exception), v0 transacts and drops the reply.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class oh implements IInterface {
    private final IBinder a;
    private final String b;

    protected oh(IBinder binder, String descriptor) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }

    protected final Parcel K() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        return data;
    }

    /** Transacts {@code code}; a RemoteException reaches the caller as it is (the callers' interfaces declare it). */
    protected final Parcel q0(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw oh.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
    }

    protected final void v0(int code, Parcel data) {
        q0(code, data).recycle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
