// Stand-in for com.google.android.gms.internal.ads.vy (play-services-ads, not served): one of the ad service's
// flag registries, held by the flag singleton; nothing reads it.
package com.google.android.gms.internal.ads;

public class vy {
}
