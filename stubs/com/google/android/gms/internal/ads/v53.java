// Stand-in for com.google.android.gms.internal.ads.v53 (play-services-ads, not served): whether Play services' ad
// signal service can be reached: it comes with Play services, which this device may not have.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class v53 {
    private v53() {
    }

    public static boolean a(Context context) {
        return GooglePlayServicesUtilLight.getApkVersion(context) > 0;
    }
}
