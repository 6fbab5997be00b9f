// Stand-in for com.google.android.gms.internal.ads.el0 (play-services-ads, not served): the ad client's
// environment: the app's context and resources, its settings store (getConfigStore), and the reporter of
// its exceptions (reportException, logged here). It hands out the tree's own settings store
// (app.ads2.AdSettingsStore), so it lives here rather than in stubs/.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.Resources;

import app.ads2.AdSettingsStore;
import app.ads2.ConfigStore;

public final class el0 {
    private final AdSettingsStore a = new AdSettingsStore();
    private Context b;

    public Context getContext() {
        return this.b;
    }

    public Resources getResources() {
        return this.b != null ? this.b.getResources() : null;
    }

    public ConfigStore getConfigStore() {
        return this.a;
    }

    public void reportException(Throwable t, String message) {
        wl0.e(message, t);
    }
}
