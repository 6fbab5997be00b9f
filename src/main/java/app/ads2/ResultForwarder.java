/*
 * Bridges Volley errors to a pm0 callback through its f method, while CachedNetworkRequest sends
 * successes to e.
 */
package app.ads2;

import com.google.android.gms.internal.ads.pm0;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ResultForwarder implements Response.ErrorListener
{
    final pm0 callback;
    
    ResultForwarder(final pm0 callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onErrorResponse(final VolleyError error) {
        this.callback.f(error);
    }
}
