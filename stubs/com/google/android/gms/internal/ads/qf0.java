// Stand-in for com.google.android.gms.internal.ads.qf0 (play-services-ads, not served): gives the exception
// reporter of the ad client.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class qf0 {
    private static final sf0 a = new sf0();

    private qf0() {
    }

    public static sf0 c(Context context) {
        return a;
    }
}
