// Stand-in for com.google.android.gms.internal.ads.z43 (play-services-ads, not served): builds an a53: a the ad
// signal, b the signal id, c builds.
package com.google.android.gms.internal.ads;

public final class z43 {
    private String a;
    private String b;

    public z43 a(String adSignal) {
        this.a = adSignal;
        return this;
    }

    public z43 b(String signalId) {
        this.b = signalId;
        return this;
    }

    public a53 c() {
        return new a53(this.a, this.b);
    }
}
