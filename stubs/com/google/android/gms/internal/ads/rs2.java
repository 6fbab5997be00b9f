// Stand-in for com.google.android.gms.internal.ads.rs2 (play-services-ads, not served): hands out the signal
// generator (a: a future of it), takes it back (b), and is told why the view configuration changed (c).
package com.google.android.gms.internal.ads;

public class rs2 {
    private ce3 a;
    private int b;

    public rs2(ce3 generator) {
        this.a = generator;
    }

    public synchronized ce3 a() {
        return this.a;
    }

    public synchronized void b(ce3 generator) {
        this.a = generator;
    }

    public synchronized void c(int reason) {
        this.b = reason;
    }
}
