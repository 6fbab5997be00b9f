// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (play-services-ads, not served): the AdMob adapter,
// whose class name keys its network extras in an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
