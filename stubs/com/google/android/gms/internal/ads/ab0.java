// Stand-in for com.google.android.gms.internal.ads.ab0 (play-services-ads, not served): the mediation adapter
// creator an ad view hands to the ad service. No mediation adapters are in the app.
package com.google.android.gms.internal.ads;

public final class ab0 extends cb0 {
}
