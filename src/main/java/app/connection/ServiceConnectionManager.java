/*
 * Counts service bindings per ServiceIdentity. The first bind for an identity creates a
 * ServiceConnectionState and starts binding, later binds join that state, and unbind removes one
 * connection. When the last connection leaves, a delayed handler message 0 is posted, and
 * ServiceMessageCallback unbinds and drops the state only if no connection has rejoined by then.
 * Every read and change of the map happens under the serviceConnections lock. Static accessors
 * give package helpers such as ServiceMessageCallback access to the private fields.
 */
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import util.StringDecoder;

final class ServiceConnectionManager extends BaseConnectionManager {

    /**
     * Maps each ServiceIdentity to its ServiceConnectionState. The map object is also the lock
     * that bind, unbind and the handler callback all hold.
     */
    @GuardedBy("serviceConnections")
    private final HashMap serviceConnections = new HashMap();
    private final Context context;
    private volatile Handler handler;
    private final ads.connect.ServiceConnectionManager tracker;
    private final long unbindDelayMillis;
    private final long bindTimeoutMillis;
    private final ServiceMessageCallback messageCallback = new ServiceMessageCallback(this, null);

    ServiceConnectionManager(Context context, Looper looper) {
        this.context = context.getApplicationContext();
        // The handler runs messageCallback on the given looper's thread, so delayed unbinds are
        // handled there.
        this.handler = new Handler(looper, messageCallback);
        this.tracker = ads.connect.ServiceConnectionManager.getInstance();
        // Example: after the last unbind, an idle identity stays bound for 5000 ms. A bind within
        // that window cancels the pending unbind.
        this.unbindDelayMillis = 5000L;
        // 300000 ms is five minutes. Other classes read it through getBindTimeoutMillis.
        this.bindTimeoutMillis = 300000L;
    }

    @Override
    protected final void unbind(ServiceIdentity identity, ServiceConnection serviceConnection, String name) {
        // A null connection fails here, before the lock is taken.
        Preconditions.checkNotNull(serviceConnection, StringDecoder.decode("", ""));
        synchronized (serviceConnections) {
            ServiceConnectionState state = (ServiceConnectionState) serviceConnections.get(identity);
            // Unbinding an identity that was never bound, or a connection not registered under it,
            // throws IllegalStateException.
            if (state == null) {
                String identityText = identity.toString();
                String message = StringDecoder.decode("", "") + identityText;
                throw new IllegalStateException(message);
            } else if (!state.containsConnection(serviceConnection)) {
                String identityText = identity.toString();
                String message = StringDecoder.decode("", "") + identityText;
                throw new IllegalStateException(message);
            } else {
                state.removeConnection(serviceConnection, name);
                // The unbind is deferred: message 0, with the identity as obj, is delivered after
                // unbindDelayMillis. A bind for the same identity in that time removes the message
                // and keeps the existing binding.
                if (state.hasNoConnections()) {
                    Message obtainMessage = handler.obtainMessage(0, identity);
                    handler.sendMessageDelayed(obtainMessage, this.unbindDelayMillis);
                }
            }
        }
    }

    @Override
    protected final boolean bind(ServiceIdentity identity, ServiceConnection serviceConnection, String name, Executor executor) {
        boolean bound;
        Preconditions.checkNotNull(serviceConnection, StringDecoder.decode("", ""));
        synchronized (serviceConnections) {
            ServiceConnectionState state = (ServiceConnectionState) serviceConnections.get(identity);
            // First bind for this identity: a new state is created, the connection is registered,
            // binding starts, and the state is then stored in the map.
            if (state == null) {
                state = new ServiceConnectionState(this, identity);
                state.addConnection(serviceConnection, serviceConnection, name);
                state.bind(name, executor);
                serviceConnections.put(identity, state);
            } else {
                // Cancels any pending delayed unbind, so a connection that arrives during the
                // delay reuses the current binding.
                handler.removeMessages(0, identity);
                // Registering the same connection twice for one identity throws.
                if (state.containsConnection(serviceConnection)) {
                    String identityText = identity.toString();
                    String message = StringDecoder.decode("", "") + identityText;
                    throw new IllegalStateException(message);
                }
                state.addConnection(serviceConnection, serviceConnection, name);
                // In state 1 the service is already connected, so the new connection is told at
                // once, with the stored component name and binder. In state 2 binding is started
                // again. In any other state nothing more is done here.
                int connectionState = state.getState();
                if (connectionState == 1) {
                    serviceConnection.onServiceConnected(state.getComponentName(), state.getBinder());
                } else if (connectionState == 2) {
                    state.bind(name, executor);
                }
            }
            // The result is read inside the lock, after the steps above.
            bound = state.isBound();
        }
        return bound;
    }

    static long getBindTimeoutMillis(ServiceConnectionManager manager) {
        return manager.bindTimeoutMillis;
    }

    static Context getContext(ServiceConnectionManager manager) {
        return manager.context;
    }

    static Handler getHandler(ServiceConnectionManager manager) {
        return manager.handler;
    }

    static ads.connect.ServiceConnectionManager getTracker(ServiceConnectionManager manager) {
        return manager.tracker;
    }

    static HashMap getServiceConnections(ServiceConnectionManager manager) {
        return manager.serviceConnections;
    }
}
