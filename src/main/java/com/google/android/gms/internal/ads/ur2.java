// Stand-in for com.google.android.gms.internal.ads.ur2 (play-services-ads, not served): the configuration of an ad
// request: d its ad request, q whether it is a signal request. It holds the tree's own parcels, so it lives
// here rather than in stubs/.
package com.google.android.gms.internal.ads;

import app.ads.AdRequestParcel;
import app.ads.AdSizeParcel;

public final class ur2 {
    public final String a;
    public final AdRequestParcel d;
    public final AdSizeParcel e;
    public final boolean q;
    public final int f;

    public ur2(String adUnitId, AdRequestParcel request, AdSizeParcel adSize, boolean signalRequest, int format) {
        this.a = adUnitId;
        this.d = request;
        this.e = adSize;
        this.q = signalRequest;
        this.f = format;
    }
}
