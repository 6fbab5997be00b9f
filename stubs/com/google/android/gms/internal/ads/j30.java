// Stand-in for com.google.android.gms.internal.ads.j30 (play-services-ads, not served): the binder stub of k30;
// d1 turns a binder into k30, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class j30 extends ph implements k30 {
    public j30() {
        super("com.google.android.gms.ads.internal.k30");
    }

    public static k30 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.k30");
        return local instanceof k30 ? (k30) local : new k30Proxy(binder);
    }

    private static final class k30Proxy extends oh implements k30 {
        k30Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.k30");
        }
    }
}
