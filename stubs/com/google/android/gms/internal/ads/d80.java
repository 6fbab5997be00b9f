// Stand-in for com.google.android.gms.internal.ads.d80 (play-services-ads, not served): takes events for an ad's
// script (c: the event's name and its data).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface d80 {
    void c(String event, Map data);
}
