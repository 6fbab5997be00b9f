// Stand-in for com.google.android.gms.internal.ads.il1 (play-services-ads, not served): an ad's response with its
// JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class il1 {
    public final yq2 a;
    public final JSONObject b;

    public il1(yq2 response, JSONObject json) {
        this.a = response;
        this.b = json;
    }
}
