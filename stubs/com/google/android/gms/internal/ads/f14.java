// Stand-in for com.google.android.gms.internal.ads.f14 (play-services-ads, not served; javax.inject's Provider,
// shaded): provides an object (a).
package com.google.android.gms.internal.ads;

public interface f14 {
    Object a();
}
