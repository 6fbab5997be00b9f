// Stand-in for com.google.android.gms.internal.ads.az (play-services-ads, not served): reads the ad service's
// flags. No flag is served to this device, so each reads as its default.
package com.google.android.gms.internal.ads;

public class az {
    public Object getValue(uy flag) {
        return flag.a;
    }
}
