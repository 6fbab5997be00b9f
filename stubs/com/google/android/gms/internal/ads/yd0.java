// Stand-in for com.google.android.gms.internal.ads.yd0 (play-services-ads, not served): sends an error event of
// the given action to an ad's script (c: its message).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class yd0 {
    private final d80 a;
    private final String b;

    public yd0(d80 webView, String action) {
        this.a = webView;
        this.b = action;
    }

    public void c(String message) {
        Map<String, String> data = new HashMap<>();
        data.put("message", message);
        data.put("action", this.b);
        if (this.a != null) {
            this.a.c("onError", data);
        }
    }
}
