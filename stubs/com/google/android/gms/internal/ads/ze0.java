// Stand-in for com.google.android.gms.internal.ads.ze0 (play-services-ads, not served): the binder stub of af0;
// d1 turns a binder into af0, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ze0 extends ph implements af0 {
    public ze0() {
        super("com.google.android.gms.ads.internal.af0");
    }

    public static af0 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.af0");
        return local instanceof af0 ? (af0) local : new af0Proxy(binder);
    }

    private static final class af0Proxy extends oh implements af0 {
        af0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.af0");
        }
    }
}
