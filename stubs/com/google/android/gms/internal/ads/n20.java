// Stand-in for com.google.android.gms.internal.ads.n20 (play-services-ads, not served): the binder stub of o20;
// the module's creator; d1 turns a binder into o20, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class n20 extends ph implements o20 {
    public n20() {
        super("com.google.android.gms.ads.internal.o20");
    }

    public static o20 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.o20");
        return local instanceof o20 ? (o20) local : new o20Proxy(binder);
    }

    private static final class o20Proxy extends oh implements o20 {
        o20Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.o20");
        }

        @Override
        public IBinder J4(IObjectWrapper context, IObjectWrapper leftContainer, IObjectWrapper rightContainer, int version) {
            Parcel data = K();
            qh.g(data, context);
            qh.g(data, leftContainer);
            qh.g(data, rightContainer);
            data.writeInt(version);
            Parcel reply = q0(1, data);
            IBinder result = reply.readStrongBinder();
            reply.recycle();
            return result;
        }
    }
}
