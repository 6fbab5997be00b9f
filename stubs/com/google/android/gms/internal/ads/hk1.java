// Stand-in for com.google.android.gms.internal.ads.hk1 (play-services-ads, not served): provides the JSON of the
// ad being loaded (b).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface hk1 extends f14 {
    JSONObject b();
}
