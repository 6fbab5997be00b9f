// Stand-in for com.google.android.gms.internal.ads.m30 (play-services-ads, not served): the binder stub of n30;
// d1 turns a binder into n30, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class m30 extends ph implements n30 {
    public m30() {
        super("com.google.android.gms.ads.internal.n30");
    }

    public static n30 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.n30");
        return local instanceof n30 ? (n30) local : new n30Proxy(binder);
    }

    private static final class n30Proxy extends oh implements n30 {
        n30Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.n30");
        }
    }
}
