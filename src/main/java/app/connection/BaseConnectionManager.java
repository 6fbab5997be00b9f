/*
 * Holds one process-wide connection manager, created lazily under a lock, and routes bind and
 * unbind requests through the abstract bind and unbind that the concrete manager implements.
 */
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** Binds the services that clients ask for, sharing one binding per service among its clients. */
public abstract class BaseConnectionManager {
    private static final Object instanceLock = new Object();
    private static ServiceConnectionManager instance;

    public static BaseConnectionManager getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                // Only the first caller's context is used, reduced to its application context
                // along with its main looper; later calls get the same instance whatever context
                // they pass.
                instance = new ServiceConnectionManager(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }

    public static int getDefaultBindFlags() {
        return Context.BIND_AUTO_CREATE;
    }

    final boolean bindService(ServiceIdentity identity, ServiceConnection connection, String caller, Executor executor) {
        return bind(identity, connection, caller, executor);
    }

    public final void unbindService(String packageName, String action, int bindFlags, ServiceConnection connection, String caller, boolean supportedApi) {
        // Rebuilds the service identity from its parts instead of taking one.
        unbind(new ServiceIdentity(packageName, action, bindFlags, supportedApi), connection, caller);
    }

    protected abstract boolean bind(ServiceIdentity identity, ServiceConnection connection, String caller, Executor executor);

    protected abstract void unbind(ServiceIdentity identity, ServiceConnection connection, String caller);
}
