// Stand-in for com.google.android.gms.internal.ads.v43 (play-services-ads, not served): a load request of the ad
// signal service: g() the ad's signal.
package com.google.android.gms.internal.ads;

public final class v43 {
    private final String a;

    public v43(String adSignal) {
        this.a = adSignal;
    }

    public String g() {
        return this.a;
    }
}
