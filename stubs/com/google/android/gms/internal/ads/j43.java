// Stand-in for com.google.android.gms.internal.ads.j43 (play-services-ads, not served): a build request of the ad
// signal service, for an ad signal or a signal id; c() starts its builder (i43).
package com.google.android.gms.internal.ads;

public final class j43 {
    final String a;
    final String b;

    j43(String adSignal, String signalId) {
        this.a = adSignal;
        this.b = signalId;
    }

    public static i43 c() {
        return new i43();
    }
}
