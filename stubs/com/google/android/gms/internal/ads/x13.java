// Stand-in for com.google.android.gms.internal.ads.x13 (play-services-ads, not served): the version of Play
// services' signal module (0 when Play services is not on the device).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class x13 {
    private x13() {
    }

    public static int b(Context context, u03 reporter) {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }
}
