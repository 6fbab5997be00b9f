// Stand-in for com.google.android.gms.internal.ads.ok0 (play-services-ads, not served): the binder stub of pk0;
// the module's creator; d1 turns a binder into pk0, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Turns a binder into pk0, either the local object or a proxy; the proxy's i0 sends transaction 1
 * and turns the binder in the reply into mk0 the same way, with null staying null.
 */
public abstract class ok0 extends ph implements pk0 {
    public ok0() {
        super("com.google.android.gms.ads.internal.pk0");
    }

    public static pk0 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.pk0");
        return local instanceof pk0 ? (pk0) local : new pk0Proxy(binder);
    }

    private static final class mk0Proxy extends oh implements mk0 {
        mk0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.mk0");
        }
    }

    private static final class pk0Proxy extends oh implements pk0 {
        pk0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.pk0");
        }

        @Override
        public mk0 i0(IObjectWrapper context, db0 adapterCreator, int version) {
            Parcel data = K();
            qh.g(data, context);
            qh.g(data, adapterCreator);
            data.writeInt(version);
            Parcel reply = q0(1, data);
            IBinder binder = reply.readStrongBinder();
            IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.mk0");
            mk0 result = binder == null ? null : local instanceof mk0 ? (mk0) local : new mk0Proxy(binder);
            reply.recycle();
            return result;
        }
    }
}
