// Stand-in for com.google.android.gms.internal.ads.uy1 (play-services-ads, not served): the cache of the signal
// generators, keyed by format.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class uy1 {
    public final Map<String, Object> a = new ConcurrentHashMap<>();
}
