// Stand-in for com.google.android.gms.internal.ads.n00 (play-services-ads, not served): a flag of signal timing, at its default.
package com.google.android.gms.internal.ads;

public final class n00 {
    public static final g00 e = g00.d("gads:signals:timing:enabled", false);

    private n00() {
    }
}
