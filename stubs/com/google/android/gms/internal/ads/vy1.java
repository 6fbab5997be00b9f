// Stand-in for com.google.android.gms.internal.ads.vy1 (play-services-ads, not served): provides the cache of the
// signal generators (a).
package com.google.android.gms.internal.ads;

public interface vy1 extends f14 {
    @Override
    uy1 a();
}
