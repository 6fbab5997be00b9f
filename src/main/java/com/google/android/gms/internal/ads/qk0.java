// Stand-in for com.google.android.gms.internal.ads.qk0 (play-services-ads, not served): a query-info request of
// the signal generator: o the ad unit id, p the ad format, q the ad size, r the ad request. It holds the
// tree's own parcels, so it lives here rather than in stubs/.
package com.google.android.gms.internal.ads;

import app.ads.AdRequestParcel;
import app.ads.AdSizeParcel;

public final class qk0 {
    public final String o;
    public final String p;
    public final AdSizeParcel q;
    public final AdRequestParcel r;

    public qk0(String adUnitId, String format, AdSizeParcel adSize, AdRequestParcel request) {
        this.o = adUnitId;
        this.p = format;
        this.q = adSize;
        this.r = request;
    }
}
