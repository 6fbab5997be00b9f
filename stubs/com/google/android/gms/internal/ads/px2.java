// Stand-in for com.google.android.gms.internal.ads.px2 (play-services-ads, not served): a timing report of a signal
// request: a the task's timing, b the ad unit, d the formats, g sends it (logged: no ad server here).
package com.google.android.gms.internal.ads;

import java.util.List;

public class px2 {
    private dx2 a;
    private String b;
    private List c;

    public px2 a(dx2 timing) {
        this.a = timing;
        return this;
    }

    public px2 b(String adUnitId) {
        this.b = adUnitId;
        return this;
    }

    public px2 d(List formats) {
        this.c = formats;
        return this;
    }

    public void g() {
        wl0.d("Signal timing for " + this.b + " " + this.c);
    }
}
