// Stand-in for com.google.android.gms.internal.ads.k20 (play-services-ads, not served): the binder stub of l20,
// the native ad view's delegate; d1 turns a binder into l20, the local object when it lives in this process,
// else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class k20 extends ph implements l20 {
    public k20() {
        super("com.google.android.gms.ads.internal.l20");
    }

    public static l20 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.l20");
        return local instanceof l20 ? (l20) local : new l20Proxy(binder);
    }

    public abstract void G4(IObjectWrapper view);

    public abstract void Y(IObjectWrapper view);

    public abstract void b();

    public abstract void e6(String name, IObjectWrapper view);

    public abstract void w2(IObjectWrapper view, int index);

    public abstract void z2(IObjectWrapper view);

    public abstract void W5(d20 callback);

    public abstract IObjectWrapper v(String name);

    public abstract void k5(IObjectWrapper view);

    private static final class l20Proxy extends oh implements l20 {
        l20Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.l20");
        }
    }
}
