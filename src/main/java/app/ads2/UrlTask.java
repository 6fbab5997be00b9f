/*
 * Background task that makes one HTTP request to a URL. When the response is not 2xx it passes a
 * message with the status code and URL to wl0.g. When the request throws, it passes the URL and
 * the exception to wl0.h.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.wl0;

import ads.core.Ads;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import util.StringDecoder;

final class UrlTask extends BackgroundTask {
    private final Context context;
    private final String sdkVersion;
    private final String url;

    UrlTask(Context context, String sdkVersion, String url) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
            try {
                Ads.getAdWebUtil().configureConnection(this.context, this.sdkVersion, false, connection, false, 60000);
                int responseCode = connection.getResponseCode();
                if (responseCode < 200 || responseCode >= 300) {
                    wl0.g(StringDecoder.decode("", "") + responseCode + " " + this.url);
                }
            } finally {
                // Disconnects in finally so the connection is released even when reading the
                // status code throws.
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            wl0.h(StringDecoder.decode("", "") + this.url, e);
        }
    }
}
