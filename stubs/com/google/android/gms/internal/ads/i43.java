// Stand-in for com.google.android.gms.internal.ads.i43 (play-services-ads, not served): builds a j43: a the ad
// signal, b the signal id, c builds.
package com.google.android.gms.internal.ads;

public final class i43 {
    private String a;
    private String b;

    public i43 a(String adSignal) {
        this.a = adSignal;
        return this;
    }

    public i43 b(String signalId) {
        this.b = signalId;
        return this;
    }

    public j43 c() {
        return new j43(this.a, this.b);
    }
}
