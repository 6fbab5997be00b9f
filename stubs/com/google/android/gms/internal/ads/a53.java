// Stand-in for com.google.android.gms.internal.ads.a53 (play-services-ads, not served): a request of the ad signal
// service, for an ad signal or a signal id; c() starts its builder (z43).
package com.google.android.gms.internal.ads;

public final class a53 {
    final String a;
    final String b;

    a53(String adSignal, String signalId) {
        this.a = adSignal;
        this.b = signalId;
    }

    public static z43 c() {
        return new z43();
    }
}
