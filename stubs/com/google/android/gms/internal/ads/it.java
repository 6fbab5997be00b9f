// Stand-in for com.google.android.gms.internal.ads.it (play-services-ads, not served): the binder stub of jt;
// d1 turns a binder into jt, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class it extends ph implements jt {
    public it() {
        super("com.google.android.gms.ads.internal.jt");
    }

    public static jt d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.jt");
        return local instanceof jt ? (jt) local : new jtProxy(binder);
    }

    private static final class jtProxy extends oh implements jt {
        jtProxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.jt");
        }
    }
}
