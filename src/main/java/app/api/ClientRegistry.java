/*
 * Deprecated holder of a process-wide set of registries and of listener interfaces that only
 * re-export the ServiceClient callback types under older names.
 */
package app.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

import app.connection.ServiceClient;
import util.StringDecoder;

@Deprecated
public abstract class ClientRegistry {
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * 客户端集合
     */
    @GuardedBy("CLIENTS")
    private static final Set<ClientRegistry> CLIENTS;

    static {
        // Backed by a WeakHashMap, so being in the set does not keep a registry reachable.
        // @GuardedBy marks the set itself as the lock for access.
        CLIENTS = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface ConnectionCallbacks extends ServiceClient.ConnectionCallbacks {
    }

    @Deprecated
    public interface OnConnectionFailedListener extends ServiceClient.ConnectionFailedListener {
    }
}
