// Stand-in for com.google.android.gms.internal.ads.fe0 (play-services-ads, not served): the binder stub of ge0;
// d1 turns a binder into ge0, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class fe0 extends ph implements ge0 {
    public fe0() {
        super("com.google.android.gms.ads.internal.ge0");
    }

    public static ge0 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.ge0");
        return local instanceof ge0 ? (ge0) local : new ge0Proxy(binder);
    }

    private static final class ge0Proxy extends oh implements ge0 {
        ge0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.ge0");
        }
    }
}
