/*
 * A Volley StringRequest that sends a body and headers fixed at construction, and logs each
 * delivered string before the normal listener receives it.
 */
package app.ads2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.internal.ads.vl0;

import java.util.Collections;
import java.util.Map;

final class CachedBodyRequest extends StringRequest
{
    final byte[] body;
    final Map headers;
    final vl0 logger;
    
    CachedBodyRequest(final NetworkClient networkClient, final int method, final String url, final Response.Listener listener, final Response.ErrorListener errorListener, final byte[] body, final Map headers, final vl0 logger) {
        super(method, url, listener, errorListener);
        this.body = body;
        this.headers = headers;
        this.logger = logger;
    }
    
    @Override
    protected final void deliverResponse(final String s) {
        // The logger sees the response before the listener runs, so the log entry exists even if
        // the listener throws.
        this.logger.g(s);
        super.deliverResponse(s);
    }
    
    @Override
    public final Map getHeaders() {
        // A null headers map becomes an empty map, so Volley never receives null here.
        if (this.headers == null) {
            return Collections.emptyMap();
        }
        return this.headers;
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }
}
