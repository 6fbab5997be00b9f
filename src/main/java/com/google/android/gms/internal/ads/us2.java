// Stand-in for com.google.android.gms.internal.ads.us2 (play-services-ads, not served): builds the ad service's
// load-error parcel (d) for an error code, in the ad service's error domain. It builds the tree's own error
// parcel (app.ads.AdResponseParcel), so it lives here rather than in stubs/.
package com.google.android.gms.internal.ads;

import app.ads.AdResponseParcel;

public final class us2 {
    private us2() {
    }

    public static AdResponseParcel d(int code, String message, AdResponseParcel cause) {
        return new AdResponseParcel(code, message == null ? "" : message, "com.google.android.gms.ads", cause, null);
    }
}
