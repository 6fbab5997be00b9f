// Stand-in for com.google.android.gms.internal.ads.g30 (play-services-ads, not served): the binder stub of h30;
// d1 turns a binder into h30, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class g30 extends ph implements h30 {
    public g30() {
        super("com.google.android.gms.ads.internal.h30");
    }

    public static h30 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.h30");
        return local instanceof h30 ? (h30) local : new h30Proxy(binder);
    }

    private static final class h30Proxy extends oh implements h30 {
        h30Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.h30");
        }
    }
}
