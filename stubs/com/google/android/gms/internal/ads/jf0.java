// Stand-in for com.google.android.gms.internal.ads.jf0 (play-services-ads, not served): the view configuration of
// the signal generator: o the ad's view, p the views of its assets by name.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Map;

public class jf0 {
    public final View o;
    public final Map p;

    public jf0(View view, Map assetViews) {
        this.o = view;
        this.p = assetViews;
    }
}
