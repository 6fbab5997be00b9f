package com.google.android.gms.common.api.internal;

import android.app.Activity;

import internal.ApiKey;

/** Ties the API keys of an activity's APIs to the manager, so their connection failures may be resolved in that activity. */
public final class ActivityApiKeys {
    private ActivityApiKeys() {
    }

    public static void register(Activity activity, ApiManager manager, ApiKey<?> key) {
        synchronized (manager.activityKeys) {
            manager.activityKeys.add(key);
        }
    }
}
