// Stand-in for com.google.android.gms.internal.ads.hy2 (play-services-ads, not served): pings URLs (c: the URL and
// the user agent to send, or none), off the main thread; the answer is not read.
package com.google.android.gms.internal.ads;

import java.net.HttpURLConnection;
import java.net.URL;

public class hy2 {
    public void c(final String url, final String userAgent) {
        km0.a.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        if (userAgent != null) {
                            connection.setRequestProperty("User-Agent", userAgent);
                        }
                        connection.setInstanceFollowRedirects(true);
                        connection.getResponseCode();
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    wl0.h("Ping failed: " + url, e);
                }
            }
        });
    }
}
