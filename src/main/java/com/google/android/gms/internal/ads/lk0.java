// Stand-in for com.google.android.gms.internal.ads.lk0 (play-services-ads, not served): the binder stub of mk0,
// the signal generator: R records a touch, X2 generates query info for a request, a0 registers the script
// bridge on a web view, n5 sets the view config, N4/P5 add signals to signal URLs, o1/o6 to click URLs.
// Its query-info request holds the tree's parcels (qk0), so it lives here rather than in stubs/.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class lk0 extends ph implements mk0 {
    public lk0() {
        super("com.google.android.gms.ads.internal.mk0");
    }

    public static mk0 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mk0");
        return local instanceof mk0 ? (mk0) local : new mk0Proxy(binder);
    }

    public abstract void R(IObjectWrapper motionEvent);

    public abstract void X2(IObjectWrapper context, qk0 request, jk0 callback);

    public abstract void a0(IObjectWrapper webView);

    public abstract void n5(jf0 config);

    public abstract void N4(List urls, IObjectWrapper view, gf0 listener);

    public abstract void P5(List urls, IObjectWrapper view, gf0 listener);

    public abstract void o1(List urls, IObjectWrapper view, gf0 listener);

    public abstract void o6(List urls, IObjectWrapper view, gf0 listener);

    private static final class mk0Proxy extends oh implements mk0 {
        mk0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.mk0");
        }
    }
}
