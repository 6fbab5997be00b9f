// Stand-in for com.google.android.gms.internal.ads.cb0 (play-services-ads, not served): the binder stub of db0,
// the mediation adapter creator; d1 turns a binder into db0, the local object when it lives in this process,
// else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class cb0 extends ph implements db0 {
    public cb0() {
        super("com.google.android.gms.ads.internal.db0");
    }

    public static db0 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.db0");
        return local instanceof db0 ? (db0) local : new db0Proxy(binder);
    }

    private static final class db0Proxy extends oh implements db0 {
        db0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.db0");
        }
    }
}
