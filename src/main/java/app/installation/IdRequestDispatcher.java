/*
 * Bridges the API call machinery to the bound service: given the connected client and a completion
 * source, it sends a fetch request whose callback later completes that source.
 */
package app.installation;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

import app.connection.ConnectionClient;
import app.id.IdRequest;

import tasks.TaskCompletionSource;

public final class IdRequestDispatcher implements RemoteCall {
    public final PlayIdApi api;

    /**
     * Dispatches the ID fetch request to the connected service.
     */
    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        // The casts assume this API's client and a TaskCompletionSource are passed in; anything
        // else throws ClassCastException.
        ConnectionClient serviceClient = (IdServiceClient) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        ((IdServiceProxy) serviceClient.getService()).fetchId(new IdRequest(null, null), new TaskIdCallback(this.api, source));
    }

    public IdRequestDispatcher(PlayIdApi api) {
        this.api = api;
    }
}
