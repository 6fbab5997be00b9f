// Stand-in for com.google.android.gms.internal.ads.rt0 (play-services-ads, not served): the client of an ad's web
// view: F() whether the ad closes itself, k0 hands it the overlay's handlers, T the listener told when the
// page has loaded (with its outcome), f() its handler of the ad's app events.
package com.google.android.gms.internal.ads;

public class rt0 {
    private boolean a;
    private o40 b;
    private q40 c;
    private Object d;
    private Object e;
    private ot0 f;

    public boolean F() {
        return this.a;
    }

    public void k0(Object clickListener, o40 appEventHandler, Object overlayListener, q40 messageHandler, Object launchListener,
            boolean customClose, Object clickSignals, Object appEvents, Object a1, Object a2, Object a3, Object a4, Object a5,
            Object a6, Object a7, Object a8, Object a9) {
        this.a = customClose;
        this.b = appEventHandler;
        this.c = messageHandler;
        this.d = launchListener;
        this.e = appEvents;
    }

    public void T(ot0 listener) {
        this.f = listener;
    }

    public Object f() {
        return this.e;
    }

    /** The page has loaded (or failed to). */
    void loaded(boolean success) {
        if (this.f != null) {
            this.f.b(success);
        }
    }
}
