/*
 * Keeps one API's client and a first-in, first-out queue of calls that arrived while that client
 * was not connected. run executes a call at once if the client is connected; otherwise it queues
 * the call and starts a connect unless one is already under way. onConnected drains the queue, a
 * suspension reconnects while calls still wait, and a connection failure fails each queued call
 * with a status built from the result. The queue has no locking, so its users keep to the
 * manager's looper.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.Queue;

import app.api.Api;
import app.api.ClientRegistry;
import app.api.GoogleApi;
import app.connection.ServiceClient;
import tasks.TaskCompletionSource;

/**
 * The connection of one API in a {@link ApiManager}: its client, and the calls waiting for the client to connect.
 * Runs on the manager's looper; it is the client's connection callbacks and failure listener.
 */
public final class ApiConnection<O extends Api.ApiOptions> implements ClientRegistry.ConnectionCallbacks, ClientRegistry.OnConnectionFailedListener {
    private final ApiManager manager;
    private final GoogleApi<O> api;
    private final Api.Client client;
    private final Queue<PendingCall<?>> queue = new ArrayDeque<>();

    ApiConnection(ApiManager manager, GoogleApi<O> api) {
        this.manager = manager;
        this.api = api;
        // Built once, on the manager's looper, with this object passed as the client's callbacks.
        this.client = api.buildClient(manager.getLooper(), this);
    }

    final void run(PendingCall<?> call) {
        if (client.isConnected()) {
            execute(call);
            return;
        }
        queue.add(call);
        // Checking isConnecting keeps a second connect from starting while one is pending; the
        // queued call then waits for onConnected.
        if (!client.isConnecting()) {
            ((ServiceClient<?>) client).checkAndConnect();
        }
    }

    @SuppressWarnings("unchecked")
    private void execute(PendingCall<?> call) {
        try {
            call.run(client);
        } catch (RemoteException e) {
            // A binder failure ends only this call: its source fails with status code 8 and the
            // exception's message, and draining goes on.
            call.fail(new Status(8, e.getMessage()));
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        // isConnected is checked again before each call, since a call may drop the connection.
        // Calls still queued at that point wait for the next onConnected.
        while (!queue.isEmpty() && client.isConnected()) {
            execute(queue.poll());
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Reconnects only when calls are waiting; an idle client stays disconnected until the next
        // run.
        if (!queue.isEmpty()) {
            ((ServiceClient<?>) client).checkAndConnect();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // Each waiting call gets the same status, which carries the connection result and the
        // API's name. A later run on the still-disconnected client starts a fresh connect.
        Status status = new Status(result, api.getApiKey().getApiName());
        while (!queue.isEmpty()) {
            queue.poll().fail(status);
        }
    }

    /** A queued call with the source it completes and the mapper that turns a failed status into its exception. */
    static final class PendingCall<TResult> {
        final GoogleApi<?> api;
        private final ApiCall<Api.BaseClient, TResult> call;
        private final TaskCompletionSource<TResult> source;
        private final StatusExceptionMapper mapper;

        @SuppressWarnings("unchecked")
        PendingCall(GoogleApi<?> api, ApiCall<?, TResult> call, TaskCompletionSource<TResult> source, StatusExceptionMapper mapper) {
            this.api = api;
            // Unchecked cast that erases the client type, so a client of the wrong type would only
            // fail inside doExecute.
            this.call = (ApiCall<Api.BaseClient, TResult>) call;
            this.source = source;
            this.mapper = mapper;
        }

        final void run(Api.Client client) throws RemoteException {
            call.doExecute(client, source);
        }

        final void fail(Status status) {
            // The mapper decides which exception the failed status becomes, and that exception is
            // what the source's task fails with.
            source.setException(mapper.getException(status));
        }
    }
}
