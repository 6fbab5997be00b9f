// Stand-in for com.google.android.gms.internal.ads.jh0 (play-services-ads, not served): the binder stub of kh0;
// d1 turns a binder into kh0, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class jh0 extends ph implements kh0 {
    public jh0() {
        super("com.google.android.gms.ads.internal.kh0");
    }

    public static kh0 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.kh0");
        return local instanceof kh0 ? (kh0) local : new kh0Proxy(binder);
    }

    private static final class kh0Proxy extends oh implements kh0 {
        kh0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.kh0");
        }
    }
}
