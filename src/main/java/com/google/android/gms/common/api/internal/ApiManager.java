package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.Api;
import app.api.GoogleApi;
import internal.ApiKey;
import tasks.TaskCompletionSource;

/**
 * The manager behind {@link GoogleApi}: one connection per API key, on the main looper. A call is queued on its
 * connection and runs once the client is connected. (The app's own manager; the served one is typed on the served GoogleApi.)
 */
public final class ApiManager implements Handler.Callback {
    private static final Object lock = new Object();
    private static ApiManager instance;

    private final Context context;
    private final Handler handler;
    private final AtomicInteger nextClientId = new AtomicInteger(0);
    private final Map<ApiKey<?>, ApiConnection<?>> connections = new HashMap<>();
    final Set<ApiKey<?>> activityKeys = new HashSet<>();

    private ApiManager(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper, this);
    }

    public static ApiManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new ApiManager(context.getApplicationContext(), context.getMainLooper());
            }
            return instance;
        }
    }

    /** A new client id. */
    public final int newClientId() {
        return nextClientId.getAndIncrement();
    }

    /** Registers an API: its connection is made ready on the manager's looper. */
    public final void register(GoogleApi<?> api) {
        handler.sendMessage(handler.obtainMessage(1, api));
    }

    /** Queues a call of an API; its result or failure completes the source. */
    public final <O extends Api.ApiOptions, A extends Api.BaseClient, TResult> void enqueue(GoogleApi<O> api, int method, ApiCall<A, TResult> call,
            TaskCompletionSource<TResult> source, StatusExceptionMapper mapper) {
        handler.sendMessage(handler.obtainMessage(2, method, 0, new ApiConnection.PendingCall<>(api, call, source, mapper)));
    }

    final Context getContext() {
        return context;
    }

    final Looper getLooper() {
        return handler.getLooper();
    }

    private ApiConnection<?> connectionOf(GoogleApi<?> api) {
        ApiConnection<?> connection = connections.get(api.getApiKey());
        if (connection == null) {
            connection = new ApiConnection<>(this, api);
            connections.put(api.getApiKey(), connection);
        }
        return connection;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                connectionOf((GoogleApi<?>) message.obj);
                return true;
            case 2:
                ApiConnection.PendingCall<?> call = (ApiConnection.PendingCall<?>) message.obj;
                connectionOf(call.api).run(call);
                return true;
            default:
                return false;
        }
    }
}
