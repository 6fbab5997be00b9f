// Stand-in for com.google.android.gms.internal.ads.te0 (play-services-ads, not served): the binder stub of ue0;
// the module's creator; d1 turns a binder into ue0, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class te0 extends ph implements ue0 {
    public te0() {
        super("com.google.android.gms.ads.internal.ue0");
    }

    public static ue0 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.ue0");
        return local instanceof ue0 ? (ue0) local : new ue0Proxy(binder);
    }

    private static final class ue0Proxy extends oh implements ue0 {
        ue0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.ue0");
        }

        @Override
        public IBinder zze(IObjectWrapper activity) {
            Parcel data = K();
            qh.g(data, activity);
            Parcel reply = q0(1, data);
            IBinder result = reply.readStrongBinder();
            reply.recycle();
            return result;
        }
    }
}
