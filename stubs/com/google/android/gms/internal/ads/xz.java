// Stand-in for com.google.android.gms.internal.ads.xz (play-services-ads, not served): the binder stub of yz;
// d1 turns a binder into yz, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class xz extends ph implements yz {
    public xz() {
        super("com.google.android.gms.ads.internal.yz");
    }

    public static yz d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.yz");
        return local instanceof yz ? (yz) local : new yzProxy(binder);
    }

    private static final class yzProxy extends oh implements yz {
        yzProxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.yz");
        }
    }
}
