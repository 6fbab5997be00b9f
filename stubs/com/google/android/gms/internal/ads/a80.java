// Stand-in for com.google.android.gms.internal.ads.a80 (play-services-ads, not served): the binder stub of b80;
// d1 turns a binder into b80, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class a80 extends ph implements b80 {
    public a80() {
        super("com.google.android.gms.ads.internal.b80");
    }

    public static b80 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.b80");
        return local instanceof b80 ? (b80) local : new b80Proxy(binder);
    }

    private static final class b80Proxy extends oh implements b80 {
        b80Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.b80");
        }
    }
}
