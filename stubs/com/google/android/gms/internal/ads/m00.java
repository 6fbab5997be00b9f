// Stand-in for com.google.android.gms.internal.ads.m00 (play-services-ads, not served): a flag of the settings store, at its default.
package com.google.android.gms.internal.ads;

public final class m00 {
    public static final g00 b = g00.d("gads:settings_store:enabled", false);

    private m00() {
    }
}
