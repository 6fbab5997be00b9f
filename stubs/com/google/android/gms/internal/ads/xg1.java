// Stand-in for com.google.android.gms.internal.ads.xg1 (play-services-ads, not served): told of an ad's physical
// click (u).
package com.google.android.gms.internal.ads;

public interface xg1 {
    void u();
}
