// Stand-in for com.google.android.gms.internal.ads.dx2 (play-services-ads, not served): the timing of a signal
// task: d() starts it, X(success) ends it.
package com.google.android.gms.internal.ads;

public class dx2 {
    private final int a;
    private long b;
    private long c = -1;
    private boolean d;

    dx2(int task) {
        this.a = task;
    }

    public void d() {
        this.b = System.currentTimeMillis();
    }

    public void X(boolean success) {
        this.c = System.currentTimeMillis() - this.b;
        this.d = success;
    }
}
