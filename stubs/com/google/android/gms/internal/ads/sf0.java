// Stand-in for com.google.android.gms.internal.ads.sf0 (play-services-ads, not served): reports an exception of
// the ad client. With no crash collection here it logs it.
package com.google.android.gms.internal.ads;

public final class sf0 {
    sf0() {
    }

    public void a(Throwable t, String where) {
        wl0.e(where, t);
    }
}
