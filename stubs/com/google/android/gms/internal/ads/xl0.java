// Stand-in for com.google.android.gms.internal.ads.xl0 (play-services-ads, not served): equality of two bundles,
// nested bundles compared by their contents.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.Objects;

public final class xl0 {
    private xl0() {
    }

    public static boolean a(Bundle first, Bundle second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (!first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            Object one = first.get(key);
            Object other = second.get(key);
            if (one instanceof Bundle && other instanceof Bundle ? !a((Bundle) one, (Bundle) other) : !Objects.equals(one, other)) {
                return false;
            }
        }
        return true;
    }
}
