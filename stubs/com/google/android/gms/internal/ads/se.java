// Stand-in for com.google.android.gms.internal.ads.se (play-services-ads, not served): adds an ad's touch signals
// to its URLs: a for a click (with the clicked view), b for the ad request; both fail (te) when the URL
// already has them. d records a touch, c gives the collector.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

public final class se {
    private static final String SIGNALS = "ms";

    private final ne a;

    public se(ne collector) {
        this.a = collector;
    }

    public Uri a(Uri uri, Context context, View view, Activity activity) throws te {
        check(uri);
        return append(uri, this.a.c(context, view, activity));
    }

    public Uri b(Uri uri, Context context) throws te {
        check(uri);
        return append(uri, this.a.d(context));
    }

    public ne c() {
        return this.a;
    }

    public void d(MotionEvent event) {
        this.a.a(event);
    }

    private static void check(Uri uri) throws te {
        if (uri.getQueryParameter(SIGNALS) != null) {
            throw new te("Query parameter already exists: " + SIGNALS);
        }
    }

    private static Uri append(Uri uri, String signals) {
        return uri.buildUpon().appendQueryParameter(SIGNALS, signals).build();
    }
}
