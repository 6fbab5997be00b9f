/*
 * A Volley GET request that hands back the raw NetworkResponse instead of a parsed body.
 * parseNetworkResponse wraps the response with its cache headers. deliverResponse logs status and
 * headers, also logs the body when vl0.l allows it, then passes the response to the pm0 callback.
 * Errors reach the same callback through ResultForwarder.
 */
package app.ads2;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.android.gms.internal.ads.pm0;
import com.google.android.gms.internal.ads.vl0;

import util.StringDecoder;

import java.util.Map;

public final class CachedNetworkRequest extends Request
{
    private final pm0 callback;
    private final vl0 logger;
    
    public CachedNetworkRequest(final String url, final Map headers, final pm0 callback) {
        super(Request.Method.GET, url, new ResultForwarder(callback));
        this.callback = callback;
        // Each request builds its own logger, and the URL is logged as soon as the request is
        // constructed.
        this.logger = new vl0(null);
        this.logger.d(url, StringDecoder.decode("", ""), null, null);
    }
    
    @Override
    protected final void deliverResponse(final Object o) {
        final NetworkResponse response = (NetworkResponse)o;
        this.logger.f(response.headers, response.statusCode);
        final byte[] body = response.data;
        if (vl0.l() && body != null) {
            this.logger.h(body);
        }
        this.callback.e(response);
    }
    
    @Override
    protected final Response parseNetworkResponse(final NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }
}
