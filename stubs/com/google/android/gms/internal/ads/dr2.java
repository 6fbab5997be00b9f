// Stand-in for com.google.android.gms.internal.ads.dr2 (play-services-ads, not served): a JSON value as it was
// read, in d.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class dr2 {
    public JSONObject d;
}
