// Stand-in for com.google.android.gms.internal.ads.s51 (play-services-ads, not served): provides the ad response
// of the ad being loaded (b).
package com.google.android.gms.internal.ads;

public interface s51 extends f14 {
    yq2 b();
}
