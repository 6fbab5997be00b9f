// Stand-in for com.google.android.gms.internal.ads.br2 (play-services-ads, not served): an ad's configuration;
// b the ad unit id.
package com.google.android.gms.internal.ads;

public class br2 {
    public String b;
}
