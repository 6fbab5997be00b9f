// Stand-in for com.google.android.gms.internal.ads.ot0 (play-services-ads, not served): told when an ad's web view
// has loaded (b: whether it loaded well).
package com.google.android.gms.internal.ads;

public interface ot0 {
    void b(boolean success);
}
