// Stand-in for com.google.android.gms.internal.ads.g14 (play-services-ads, not served): the package of the browser
// that opens web URLs on this device (null when there is none).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class g14 {
    private g14() {
    }

    public static String a(Context context) {
        ResolveInfo info = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), 0);
        return info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
    }
}
