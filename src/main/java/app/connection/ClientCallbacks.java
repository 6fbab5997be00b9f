/*
 * Forwards a remote service's post-init result to a ServiceClient, tagged with the id given at
 * construction. The client reference is held only until the first onPostInitComplete, which clears
 * it, so any later completion fails the null check instead of reaching the client. onServiceResult
 * only logs at wtf level with a fresh exception's stack trace.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import util.StringDecoder;

public final class ClientCallbacks extends GmsCallbacksStub {

    private ServiceClient client;
    private final int clientId;

    @Override
    public final void onServiceResult(int id, Bundle bundle) {
        Exception exc = new Exception();
        Log.wtf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                exc
        );
    }

    @Override
    public final void onPostInitCompleteWithInfo(int statusCode, IBinder binder, GetServiceResponse response) {
        ServiceClient serviceClient = this.client;

        // Throws NullPointerException if these callbacks already completed and released the
        // client.
        Preconditions.checkNotNull(serviceClient,
                StringDecoder.decode("", ""));
        Preconditions.checkNotNull(response);
        // Store the response in the client before completing
        ServiceClient.setServiceResponse(serviceClient, response);

        // Delegates with the response's bundle so both entry points share one completion path,
        // after the response is stored.
        this.onPostInitComplete(statusCode, binder, response.bundle);
    }

    @Override
    public final void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle) {
        Preconditions.checkNotNull(this.client,
                StringDecoder.decode(
                "",
                ""));

        this.client.sendCompleteMessage(statusCode, binder, bundle, this.clientId);
        // Releases the client, so these callbacks keep no reference after completion and a repeat
        // call fails the precondition above.
        this.client = null;
    }

    public ClientCallbacks(ServiceClient client, int id) {
        super();
        this.client = client;
        this.clientId = id;
    }

}
