// Stand-in for com.google.android.gms.internal.ads.pe0 (play-services-ads, not served): the binder stub of re0,
// the ad overlay that an overlay Activity forwards its lifecycle to: d3 create, m resume, l pause, q stop,
// k destroy, N back pressed, S save state, q5 activity result, R configuration change, onDone close. Each does
// nothing unless the overlay overrides it. d1 turns a binder into re0.
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class pe0 extends ph implements re0 {
    public pe0() {
        super("com.google.android.gms.ads.internal.re0");
    }

    public static re0 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.re0");
        return local instanceof re0 ? (re0) local : new re0Proxy(binder);
    }

    public void d3(Bundle savedInstanceState) {
    }

    public boolean N() {
        return true;
    }

    public void k() {
    }

    public void l() {
    }

    public void m() {
    }

    public void S(Bundle outState) {
    }

    public void q() {
    }

    public void r() {
    }

    public void e() {
    }

    public void n() {
    }

    public void p() {
    }

    public void x() {
    }

    public void q5(int requestCode, int resultCode, Intent data) {
    }

    public void R(IObjectWrapper configuration) {
    }

    public void onDone() {
    }

    private static final class re0Proxy extends oh implements re0 {
        re0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.re0");
        }
    }
}
