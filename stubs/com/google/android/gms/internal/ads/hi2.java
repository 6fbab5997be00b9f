// Stand-in for com.google.android.gms.internal.ads.hi2 (play-services-ads, not served): reads the device settings
// that a JSON array names (Settings.Global) into a Bundle; names with no value are left out.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import org.json.JSONArray;

public final class hi2 {
    private hi2() {
    }

    public static Bundle b(Context context, JSONArray names) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < names.length(); i++) {
            String name = names.optString(i, null);
            if (name == null) {
                continue;
            }
            String value = Settings.Global.getString(context.getContentResolver(), name);
            if (value != null) {
                bundle.putString(name, value);
            }
        }
        return bundle;
    }
}
