// Stand-in for com.google.android.gms.internal.ads.y43 (play-services-ads, not served): told of the ad signal
// service's events (a).
package com.google.android.gms.internal.ads;

public interface y43 {
    void a(x43 event);
}
