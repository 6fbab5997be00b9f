// Stand-in for com.google.android.gms.internal.ads.r04 (play-services-ads, not served; Dagger's Factory,
// shaded): provides an object (a).
package com.google.android.gms.internal.ads;

public interface r04 extends f14 {
}
