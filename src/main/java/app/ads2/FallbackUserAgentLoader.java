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
        Context context = this.appContext;
        Context fallback = this.fallbackContext;
        SharedPreferences preferences;
        boolean usedFallback = false;
        if (context != null) {
            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
            preferences = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        } else {
            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
            final SharedPreferences sharedPreferences = fallback.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
            usedFallback = true;
            preferences = sharedPreferences;
        }
        String userAgent = preferences.getString(StringDecoder.decode("", ""), "");
        if (TextUtils.isEmpty(userAgent)) {
            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
            userAgent = WebSettings.getDefaultUserAgent(fallback);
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
