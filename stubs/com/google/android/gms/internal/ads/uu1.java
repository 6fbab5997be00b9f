// Stand-in for com.google.android.gms.internal.ads.uu1 (play-services-ads, not served): the uploader of the ad
// client's reports: c() a report's base parameters, e(report) sends it. With no ad server here a report is
// logged.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class uu1 {
    public Map c() {
        return new HashMap();
    }

    public void e(Map report) {
        wl0.d("Report: " + report);
    }
}
