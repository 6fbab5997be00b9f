/*
 * Wraps one service binding shared by many client connections. bind asks the manager's tracker to
 * bind and posts a timeout message, and the system's connect and disconnect callbacks are fanned
 * out to every registered target. unbind cancels the timeout and releases the binding. The
 * manager's handler, tracker and context are reached through its static accessors.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The binding of one service and the client connections that share it.
 * State: 1 connected, 2 not bound, 3 binding. Guarded by the supervisor's map of bindings.
 */
final class ServiceConnectionState implements ServiceConnection, ServiceConnectionMarker {
    private final ServiceConnectionManager manager;
    private final ServiceIdentity identity;
    /**
     * Keys are the client connections as registered, and callbacks go to the mapped values; adding
     * the same key again replaces its target.
     */
    private final Map<ServiceConnection, ServiceConnection> connections = new HashMap<>();
    private int state = 2;
    private boolean bound;
    private IBinder binder;
    private ComponentName componentName;

    ServiceConnectionState(ServiceConnectionManager manager, ServiceIdentity identity) {
        this.manager = manager;
        this.identity = identity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (ServiceConnectionManager.getServiceConnections(manager)) {
            // Cancels the bind timeout posted in bind, since the service has answered.
            ServiceConnectionManager.getHandler(manager).removeMessages(1, identity);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceConnected(name, service);
            }
            // The state becomes connected only after every target has been told.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (ServiceConnectionManager.getServiceConnections(manager)) {
            ServiceConnectionManager.getHandler(manager).removeMessages(1, identity);
            // Only the binder is dropped while the binding itself stays, so under Android's bind
            // rules onServiceConnected can run again if the service comes back.
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }

    final void bind(String caller, Executor executor) {
        this.state = 3;
        // The state is binding while the tracker's bindService runs; its result decides between
        // posting a timeout and falling back to not bound.
        this.bound = ServiceConnectionManager.getTracker(manager).bindService(ServiceConnectionManager.getContext(manager),
                identity.getIntent(), this, identity.getBindFlags());
        if (bound) {
            Handler handler = ServiceConnectionManager.getHandler(manager);
            // Message 1 carries the identity, so removeMessages can cancel exactly this binding's
            // timeout.
            handler.sendMessageDelayed(handler.obtainMessage(1, identity), ServiceConnectionManager.getBindTimeoutMillis(manager));
            return;
        }
        this.state = 2;
        try {
            // Unbinds even after a failed bind, and ignores the IllegalArgumentException that
            // Android throws for a connection it does not hold.
            ServiceConnectionManager.getTracker(manager).unbindService(ServiceConnectionManager.getContext(manager), this);
        } catch (IllegalArgumentException ignored) {
        }
    }

    final void unbind(String caller) {
        ServiceConnectionManager.getHandler(manager).removeMessages(1, identity);
        ServiceConnectionManager.getTracker(manager).unbindService(ServiceConnectionManager.getContext(manager), this);
        this.bound = false;
        this.state = 2;
    }

    final void addConnection(ServiceConnection connection, ServiceConnection target, String caller) {
        connections.put(connection, target);
    }

    final void removeConnection(ServiceConnection connection, String caller) {
        connections.remove(connection);
    }

    final boolean containsConnection(ServiceConnection connection) {
        return connections.containsKey(connection);
    }

    final boolean hasNoConnections() {
        return connections.isEmpty();
    }

    final int getState() {
        return state;
    }

    final boolean isBound() {
        return bound;
    }

    final IBinder getBinder() {
        return binder;
    }

    final ComponentName getComponentName() {
        return componentName;
    }
}
