// Stand-in for com.google.android.gms.internal.ads.c10 (play-services-ads, not served): flags of load reporting, each at its default.
package com.google.android.gms.internal.ads;

public final class c10 {
    public static final g00 a = g00.b("gads:dynamite_load:fail:sample_rate", 10000L);
    public static final g00 b = g00.d("gads:crash_report:enabled", false);

    private c10() {
    }
}
