// Stand-in for com.google.android.gms.internal.ads.cf0 (play-services-ads, not served): the binder stub of df0;
// d1 turns a binder into df0, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class cf0 extends ph implements df0 {
    public cf0() {
        super("com.google.android.gms.ads.internal.df0");
    }

    public static df0 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.df0");
        return local instanceof df0 ? (df0) local : new df0Proxy(binder);
    }

    private static final class df0Proxy extends oh implements df0 {
        df0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.df0");
        }
    }
}
