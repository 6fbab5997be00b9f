/*
 * Lets the Api framework create the id service client, forwarding its context, looper, settings
 * and both listeners.
 */
package app.installation;

import android.content.Context;
import android.os.Looper;

import app.api.Api;
import app.connection.ClientSettings;
import app.connection.ServiceClient;

/** Builds the client of the id service for {@link PlayIdApi}. */
final class IdServiceClientBuilder extends Api.ClientBuilder<IdServiceClient, Api.ApiOptions.NoOptions> {
    @Override
    public final IdServiceClient createClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                              ServiceClient.ConnectionFailedListener failureListener, ServiceClient.ConnectionCallbacks stateCallbacks) {
        // The constructor takes the connection callbacks before the failure listener, the reverse
        // of this method's order.
        return new IdServiceClient(context, looper, settings, stateCallbacks, failureListener);
    }
}
