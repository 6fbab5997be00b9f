// Stand-in for com.google.android.gms.internal.ads.iu1 (play-services-ads, not served): the parameters of a web view
// session's reports (a: the mutable map).
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class iu1 {
    private final Map<String, String> a = new ConcurrentHashMap<>();

    public Map a() {
        return this.a;
    }
}
