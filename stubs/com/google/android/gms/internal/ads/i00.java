// Stand-in for com.google.android.gms.internal.ads.i00 (play-services-ads, not served): flags of the search-style ad view, each at its default.
package com.google.android.gms.internal.ads;

public final class i00 {
    public static final g00 a = g00.d("gads:search_ad:signals:enabled", false);
    public static final g00 b = g00.c("gads:search_ad:signals", "[]");
    public static final g00 c = g00.c("gads:search_ad:server_info_key", "");
    public static final g00 d = g00.c("gads:search_ad:path", "");

    private i00() {
    }
}
