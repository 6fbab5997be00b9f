// Stand-in for com.google.android.gms.internal.ads.n70 (play-services-ads, not served): the binder stub of o70;
// d1 turns a binder into o70, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class n70 extends ph implements o70 {
    public n70() {
        super("com.google.android.gms.ads.internal.o70");
    }

    public static o70 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.o70");
        return local instanceof o70 ? (o70) local : new o70Proxy(binder);
    }

    private static final class o70Proxy extends oh implements o70 {
        o70Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.o70");
        }
    }
}
