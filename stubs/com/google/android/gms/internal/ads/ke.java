// Stand-in for com.google.android.gms.internal.ads.ke (play-services-ads, not served): the signal collector that
// runs in Play services' signal module. The module is not on this device: o() starts nothing, q() tells it is
// not ready, and it collects as the ad client's own collector does.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ke extends re {
    private ke(String sdkVersion, boolean flag) {
        super(sdkVersion, flag);
    }

    public static ke h(String sdkVersion, Context context, boolean flag, boolean reporting) {
        return new ke(sdkVersion, flag);
    }

    public void o() {
    }

    public boolean q() {
        return false;
    }
}
