// Stand-in for com.google.android.gms.internal.ads.sr2 (play-services-ads, not served): builds the configuration of
// a signal request: J its ad unit, e its ad request, I its ad size, O whether it is a signal request, F its
// format options (a: the format), g builds it. It holds the tree's own parcels, so it lives here rather
// than in stubs/.
package com.google.android.gms.internal.ads;

import app.ads.AdRequestParcel;
import app.ads.AdSizeParcel;

public final class sr2 {
    private final Options a = new Options();
    private String b;
    private AdRequestParcel c;
    private AdSizeParcel d;
    private boolean e;

    public Options F() {
        return this.a;
    }

    public sr2 J(String adUnitId) {
        this.b = adUnitId;
        return this;
    }

    public sr2 e(AdRequestParcel request) {
        this.c = request;
        return this;
    }

    public sr2 I(AdSizeParcel adSize) {
        this.d = adSize;
        return this;
    }

    public sr2 O(boolean signalRequest) {
        this.e = signalRequest;
        return this;
    }

    public ur2 g() {
        return new ur2(this.b, this.c, this.d, this.e, this.a.format);
    }

    /** The format options of the request. */
    public static final class Options {
        int format;

        public Options a(int format) {
            this.format = format;
            return this;
        }
    }
}
