// Stand-in for com.google.android.gms.internal.ads.zz (play-services-ads, not served): told when the Custom Tabs
// connection is up.
package com.google.android.gms.internal.ads;

public interface zz {
    void zza();
}
