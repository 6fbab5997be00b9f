/*
 * Process-wide singleton that binds and unbinds Android services while recording the connections
 * it has bound. Both bind entry points go through bindInternal, which refuses targets whose
 * package is stopped and records the connection. It then calls bindServiceCompat and drops the
 * record again if binding fails or throws. unbindService unbinds the recorded connection, ignoring
 * the usual unbind exceptions, and always removes the record. ServiceConnectionMarker instances
 * are never recorded; they are bound and unbound directly.
 */
package ads.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.connection.ServiceConnectionMarker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import util.StringDecoder;

public class ServiceConnectionManager {
    private static final Object instanceLock = new Object();
    @Nullable
    private static volatile ServiceConnectionManager instance;

    /**
     * Maps each tracked connection to the connection that was bound; bindInternal always stores a
     * connection as its own value.
     */
    public ConcurrentHashMap connections = new ConcurrentHashMap();

    public final boolean bindWithExecutor(Context context, String callerName, Intent serviceIntent, ServiceConnection connection, int flags, @Nullable Executor executor) {
        return bindInternal(context, callerName, serviceIntent, connection, flags, true, executor);
    }

    public boolean bindService(Context context, Intent serviceIntent, ServiceConnection connection, int flags) {
        // Uses the context's class name as the caller name, which only appears in the
        // duplicate-connection warning.
        return bindInternal(context, context.getClass().getName(), serviceIntent, connection, flags, true, null);
    }

    /**
     * Untracked or unknown connections are still unbound directly. For a tracked one, the finally
     * block removes the record even if unbinding throws an exception that unbindQuietly does not
     * catch.
     */
    public void unbindService(Context context, ServiceConnection connection) {
        if (!isTrackable(connection) || !connections.containsKey(connection)) {
            unbindQuietly(context, connection);
            return;
        }
        try {
            unbindQuietly(context, (ServiceConnection) connections.get(connection));
        } finally {
            connections.remove(connection);
        }
    }

    private ServiceConnectionManager() {
    }

    /**
     * Swallows the exceptions Context.unbindService raises, such as for a connection that is not
     * bound, so unbinding twice does not fail.
     */
    private static void unbindQuietly(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    private static boolean isTrackable(ServiceConnection connection) {
        return !(connection instanceof ServiceConnectionMarker);
    }

    /**
     * Double-checked locking on a volatile field, so at most one instance is created even when
     * threads race on the first call.
     */
    public static ServiceConnectionManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ServiceConnectionManager();
                }
            }
        }
        Preconditions.checkNotNull(instance);
        return instance;
    }

    private final boolean bindInternal(Context context, String callerName, Intent serviceIntent, ServiceConnection connection, int flags, boolean logOk, @Nullable Executor executor) {
        ComponentName componentName = serviceIntent.getComponent();
        // Only intents with an explicit component are checked; implicit intents go straight to
        // binding.
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            StringDecoder.decode("", "").equals(packageName);
            try {
                // A package with FLAG_STOPPED set makes the bind return false after a warning. If
                // the package is not found, that exception is ignored and binding is attempted
                // anyway.
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (isTrackable(connection)) {
            // putIfAbsent keeps the first mapping. The warning fires only when an equal but
            // distinct connection object is already recorded, and binding goes ahead regardless.
            ServiceConnection trackedConnection = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (trackedConnection != null && connection != trackedConnection) {
                Log.w(StringDecoder.decode("", ""), String.format(StringDecoder.decode("", ""),
                        connection, callerName, serviceIntent.getAction()));
            }
            try {
                boolean success = bindServiceCompat(context, serviceIntent, connection, flags, executor);
                if (!success) {
                    // Drops the record on failure so that unbindService does not later treat the
                    // connection as bound.
                    this.connections.remove(connection, connection);
                }
                return success;
            } catch (Throwable throwable) {
                // Also drops the record when binding throws, then rethrows the same throwable
                // unchanged.
                this.connections.remove(connection, connection);
                throw throwable;
            }
        } else {
            return bindServiceCompat(context, serviceIntent, connection, flags, executor);
        }
    }

    /**
     * On Android Q and later, a non-null executor selects the overload that delivers connection
     * callbacks on that executor; otherwise the classic three-argument bindService is used.
     */
    private static final boolean bindServiceCompat(Context context, Intent intent, ServiceConnection connection, int flags, @Nullable Executor executor) {
        if (PlatformVersion.isAtLeastQ()) {
            if (executor != null) {
                return context.bindService(intent, flags, executor, connection);
            }
            return context.bindService(intent, connection, flags);
        }
        return context.bindService(intent, connection, flags);
    }
}
