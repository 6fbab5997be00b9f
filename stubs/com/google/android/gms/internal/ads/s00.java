// Stand-in for com.google.android.gms.internal.ads.s00 (play-services-ads, not served): a flag of the banner view, at its default.
package com.google.android.gms.internal.ads;

public final class s00 {
    public static final g00 f = g00.d("gads:add_ad_frame_on_main_thread:enabled", false);

    private s00() {
    }
}
