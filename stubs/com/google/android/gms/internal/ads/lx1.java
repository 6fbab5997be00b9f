// Stand-in for com.google.android.gms.internal.ads.lx1 (play-services-ads, not served): the debug signals / ad
// inspector controller: a() the signal option and j(option) to set it, i(on) whether debug signals are on and
// m() to read it, g(listener, source) the listener told when the inspector closes.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public class lx1 {
    private hx1 a = hx1.o;
    private boolean b;
    private IInterface c;
    private kx1 d;

    public hx1 a() {
        return this.a;
    }

    public void j(hx1 option) {
        this.a = option;
    }

    public void i(boolean on) {
        this.b = on;
    }

    public boolean m() {
        return this.b;
    }

    public void g(IInterface listener, kx1 source) {
        this.c = listener;
        this.d = source;
    }
}
