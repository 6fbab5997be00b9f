// Stand-in for com.google.android.gms.internal.ads.b00 (play-services-ads, not served): the connection to the
// browser's Custom Tabs service. e(callback) sets who is told once connected; b(activity) connects (no Custom
// Tabs service runs on this host, so it is up at once with no session); a() the session; f(activity) disconnects.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import androidx.browser.customtabs.CustomTabsSession;

public final class b00 {
    private zz a;
    private CustomTabsSession b;

    public void e(zz callback) {
        this.a = callback;
    }

    public void b(Activity activity) {
        if (this.a != null) {
            this.a.zza();
        }
    }

    public CustomTabsSession a() {
        return this.b;
    }

    public void f(Activity activity) {
        this.b = null;
    }
}
