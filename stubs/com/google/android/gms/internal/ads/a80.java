// Stand-in for com.google.android.gms.internal.ads.a80 (play-services-ads, not served): the binder stub of b80, the
// native-ad listener (code 1 is a(ad)); d1 turns a binder into b80, the local object when it lives in this process,
// else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class a80 extends ph implements b80 {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.b80";

    public a80() {
        super(DESCRIPTOR);
    }

    @Override
    protected boolean Y0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IObjectWrapper nativeAd = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        qh.c(data);
        a(nativeAd);
        reply.writeNoException();
        return true;
    }

    public static b80 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof b80 ? (b80) local : new b80Proxy(binder);
    }

    private static final class b80Proxy extends oh implements b80 {
        b80Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public void a(IObjectWrapper nativeAd) {
            Parcel data = K();
            qh.g(data, nativeAd);
            v0(1, data);
        }
    }
}
