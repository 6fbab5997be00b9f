// Stand-in for com.google.android.gms.internal.ads.q30 (play-services-ads, not served): the binder stub of r30;
// d1 turns a binder into r30, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class q30 extends ph implements r30 {
    public q30() {
        super("com.google.android.gms.ads.internal.r30");
    }

    public static r30 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.r30");
        return local instanceof r30 ? (r30) local : new r30Proxy(binder);
    }

    private static final class r30Proxy extends oh implements r30 {
        r30Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.r30");
        }
    }
}
