// Stand-in for com.google.android.gms.internal.ads.p00 (play-services-ads, not served): flags of the dynamite loading path, each at its default.
package com.google.android.gms.internal.ads;

public final class p00 {
    public static final g00 a = g00.d("gads:dynamite_load:force_local", false);
    public static final g00 b = g00.d("gads:dynamite_load:force_remote", false);

    private p00() {
    }
}
