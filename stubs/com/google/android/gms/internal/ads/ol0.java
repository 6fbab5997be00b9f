// Stand-in for com.google.android.gms.internal.ads.ol0 (play-services-ads, not served): handles a URL (p), telling
// whether it did.
package com.google.android.gms.internal.ads;

public interface ol0 {
    boolean p(String url);
}
