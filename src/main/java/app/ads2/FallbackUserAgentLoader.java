/*
 * A Callable that returns a user-agent string. It reads the value from appContext's preferences
 * when appContext is present, otherwise from fallbackContext's preferences. When the stored value
 * is missing or empty, it asks WebSettings for the default user agent of fallbackContext.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import util.StringDecoder;

import java.util.concurrent.Callable;

public final class FallbackUserAgentLoader implements Callable {
    public final Context appContext;
    public final Context fallbackContext;

    @Override
    public final Object call() {
        SharedPreferences preferences;
        boolean usedFallback = false;
        // fallbackContext must be non-null in every case, because the WebSettings lookup always
        // uses it, and the preferences read uses it when appContext is null.
        if (this.appContext != null) {
            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
            preferences = this.appContext.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        } else {
            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
            preferences = this.fallbackContext.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
            usedFallback = true;
        }
        // A missing key yields the empty default, so absent and empty values are handled alike and
        // both trigger the WebSettings lookup.
        String userAgent = preferences.getString(StringDecoder.decode("", ""), "");
        if (TextUtils.isEmpty(userAgent)) {
            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
            userAgent = WebSettings.getDefaultUserAgent(this.fallbackContext);
            // Only the fallback preferences are written back here.
            if (usedFallback) {
                preferences.edit().putString(StringDecoder.decode("", ""), userAgent).apply();
                VerboseLogger.logVerbose(StringDecoder.decode("", ""));
            }
        }
        return userAgent;
    }

    public FallbackUserAgentLoader(final Context appContext, final Context fallbackContext) {
        this.appContext = appContext;
        this.fallbackContext = fallbackContext;
    }
}
