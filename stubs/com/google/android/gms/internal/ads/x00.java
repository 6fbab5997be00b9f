// Stand-in for com.google.android.gms.internal.ads.x00 (play-services-ads, not served): a flag of verbose logging, at its default.
package com.google.android.gms.internal.ads;

public final class x00 {
    public static final g00 a = g00.d("gads:verbose_logging:enabled", false);

    private x00() {
    }
}
