/*
 * A Volley error listener that logs a prefix, the request tag and the error text through wl0.g. It
 * then reports the failure by passing null to the ResponseCallback.
 */
package app.ads2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

final class ErrorLoggingCallback implements Response.ErrorListener {
    final ResponseCallback callback;
    final String tag;

    @Override
    public final void onErrorResponse(final VolleyError error) {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(this.tag);
        sb.append("\n");
        sb.append(error.toString());
        wl0.g(sb.toString());
        // Receivers of this callback get null as the error outcome instead of a response.
        this.callback.onResponse(null);
    }

    ErrorLoggingCallback(final NetworkClient networkClient, final String tag, final ResponseCallback callback) {
        this.tag = tag;
        this.callback = callback;
    }
}
