// Stand-in for com.google.android.gms.internal.ads.q91 (play-services-ads, not served): told when an ad's overlay
// opens (c).
package com.google.android.gms.internal.ads;

public interface q91 {
    void c();
}
