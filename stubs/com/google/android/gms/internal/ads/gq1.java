// Stand-in for com.google.android.gms.internal.ads.gq1 (play-services-ads, not served): a generator of an ad
// format's signals (d: for a format, from the view information).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface gq1 {
    ce3 d(String format, JSONObject viewInformation);
}
