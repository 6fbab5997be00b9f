// Stand-in for com.google.android.gms.internal.ads.c30 (play-services-ads, not served): the binder stub of d30;
// d1 turns a binder into d30, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class c30 extends ph implements d30 {
    public c30() {
        super("com.google.android.gms.ads.internal.d30");
    }

    public static d30 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.d30");
        return local instanceof d30 ? (d30) local : new d30Proxy(binder);
    }

    private static final class d30Proxy extends oh implements d30 {
        d30Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.d30");
        }
    }
}
