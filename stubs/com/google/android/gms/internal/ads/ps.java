// Stand-in for com.google.android.gms.internal.ads.ps (play-services-ads, not served): the ping sender of the ad
// settings; e() starts it once. With no ad server here it sends nothing.
package com.google.android.gms.internal.ads;

public final class ps {
    private boolean a;

    public synchronized void e() {
        this.a = true;
    }
}
