// Stand-in for com.google.android.gms.internal.ads.x43 (play-services-ads, not served): an event of Play services'
// ad signal service: a() its code, b() the signal id it carries.
package com.google.android.gms.internal.ads;

public final class x43 {
    private final int a;
    private final String b;

    public x43(int code, String signalId) {
        this.a = code;
        this.b = signalId;
    }

    public int a() {
        return this.a;
    }

    public String b() {
        return this.b;
    }
}
