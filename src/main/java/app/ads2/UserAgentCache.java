/*
 * Keeps the default WebView user agent in shared preferences, writing it only when it differs from
 * the value this singleton last saw. refresh reads the default user agent. Depending on the
 * package side and on whether a remote context exists, it applies the edit plainly, publishes the
 * preferences world-readable, or skips the write. It then records the value in lastUserAgent.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import com.google.android.gms.common.util.ClientLibraryUtils;
import com.google.android.gms.common.util.SharedPreferencesUtils;
import util.StringDecoder;

public final class UserAgentCache {
    private static UserAgentCache instance;
    String lastUserAgent;

    public final void refresh(final Context context) {
        VerboseLogger.logVerbose(StringDecoder.decode("", ""));
        final String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
        // An unchanged user agent writes nothing; the first call compares against null, so it
        // always gets past this check.
        if (!defaultUserAgent.equals(this.lastUserAgent)) {
            Context packageContext = GooglePlayServicesUtilLight.getRemoteContext(context);
            store: {
                // Without platform support the value is only written when no package context exists.
                if (!ClientLibraryUtils.isPackageSide()) {
                    if (packageContext != null) {
                        break store;
                    }
                    packageContext = null;
                }
                final String storedUserAgent = WebSettings.getDefaultUserAgent(context);
                final SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode("", ""), storedUserAgent);
                // With no package context the edit is applied locally; otherwise it is published
                // world-readable through the Play services helper.
                if (packageContext == null) {
                    editor.apply();
                }
                else {
                    SharedPreferencesUtils.publishWorldReadableSharedPreferences(context, editor, StringDecoder.decode("", ""));
                }
            }
            this.lastUserAgent = defaultUserAgent;
        }
        VerboseLogger.logVerbose(StringDecoder.decode("", ""));
    }

    private UserAgentCache() {}

    public static UserAgentCache getInstance() {
        if (instance == null) {
            instance = new UserAgentCache();
        }
        return instance;
    }
}
