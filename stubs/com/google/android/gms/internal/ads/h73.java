// Stand-in for com.google.android.gms.internal.ads.h73 (play-services-ads, not served; Guava's Strings, shaded):
// d tells whether a string is null or empty.
package com.google.android.gms.internal.ads;

public final class h73 {
    private h73() {
    }

    public static boolean d(String string) {
        return string == null || string.isEmpty();
    }
}
