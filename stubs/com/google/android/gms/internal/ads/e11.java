// Stand-in for com.google.android.gms.internal.ads.e11 (play-services-ads, not served): an ad event listener that
// the ad loader's graph provides.
package com.google.android.gms.internal.ads;

public class e11 {
}
