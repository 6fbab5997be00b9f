// Stand-in for com.google.android.gms.internal.ads.se1 (play-services-ads, not served): a callback of the ad
// loader that the signal generator makes and does not use.
package com.google.android.gms.internal.ads;

public final class se1 {
}
