// Stand-in for com.google.android.gms.internal.ads.s23 (play-services-ads, not served): the client of Play
// services' signal service. d(timeout) connects when Play services of the needed version is on the device
// (telling the callbacks), and tells whether it is connected.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class s23 {
    private final Context a;
    private final int b;
    private final BaseGmsClient.BaseConnectionCallbacks c;

    public s23(Context context, int version, BaseGmsClient.BaseConnectionCallbacks callbacks, boolean flag) {
        this.a = context;
        this.b = version;
        this.c = callbacks;
    }

    public boolean d(int timeoutSeconds) {
        boolean available = this.b > 0
                && GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this.a, this.b) == 0;
        if (available) {
            this.c.onConnected(null);
        }
        return available;
    }
}
