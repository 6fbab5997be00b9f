/*
 * Passes each Volley response on to its own pm0 base through e, so one object is both the listener
 * and the pm0.
 */
package app.ads2;

import com.google.android.gms.internal.ads.pm0;
import com.android.volley.Response;

final class ResponseCallback extends pm0 implements Response.Listener
{
    ResponseCallback(final NetworkClient owner) {}

    @Override
    public final void onResponse(final Object o) {
        super.e(o);
    }
}
