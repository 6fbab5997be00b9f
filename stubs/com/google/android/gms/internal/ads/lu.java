// Stand-in for com.google.android.gms.internal.ads.lu (play-services-ads, not served): the settings an ad's web view
// is made with (a(): the default ones).
package com.google.android.gms.internal.ads;

public final class lu {
    private lu() {
    }

    public static lu a() {
        return new lu();
    }
}
