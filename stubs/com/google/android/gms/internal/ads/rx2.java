// Stand-in for com.google.android.gms.internal.ads.rx2 (play-services-ads, not served): whether signal timings are
// reported (a): no ad server takes them here.
package com.google.android.gms.internal.ads;

public final class rx2 {
    private rx2() {
    }

    public static boolean a() {
        return false;
    }
}
