// Stand-in for com.google.android.gms.internal.ads.kx1 (play-services-ads, not served): where the ad inspector
// was opened from.
package com.google.android.gms.internal.ads;

public enum kx1 {
    r
}
