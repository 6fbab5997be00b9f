// Stand-in for com.google.android.gms.internal.ads.t30 (play-services-ads, not served): the binder stub of u30;
// d1 turns a binder into u30, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class t30 extends ph implements u30 {
    public t30() {
        super("com.google.android.gms.ads.internal.u30");
    }

    public static u30 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.u30");
        return local instanceof u30 ? (u30) local : new u30Proxy(binder);
    }

    private static final class u30Proxy extends oh implements u30 {
        u30Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.u30");
        }
    }
}
