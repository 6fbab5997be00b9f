/*
 * A Callable that returns the user agent stored in shared preferences. When none or an empty one
 * is stored, it fetches the WebView default for the context, publishes it world-readable and
 * returns it.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.common.util.SharedPreferencesUtils;
import util.StringDecoder;

import java.util.concurrent.Callable;

public final class UserAgentLoader implements Callable {
    public final Context context;

    @Override
    public final Object call() {
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        String userAgent = preferences.getString(StringDecoder.decode("", ""), "");
        if (TextUtils.isEmpty(userAgent)) {
            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
            userAgent = WebSettings.getDefaultUserAgent(context);
            // The fresh value is saved before it is returned, so later calls take the stored
            // branch and skip WebSettings.
            SharedPreferencesUtils.publishWorldReadableSharedPreferences(context, preferences.edit().putString(StringDecoder.decode("", ""), userAgent), StringDecoder.decode("", ""));
        } else {
            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
        }
        return userAgent;
    }

    public UserAgentLoader(final Context context) {
        this.context = context;
    }
}
