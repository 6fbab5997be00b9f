/*
 * Provides a lazily created, process-wide instance that exposes a request configuration. That
 * configuration starts as the default built by AllowedSignatures.Builder with no options set.
 */
package app.ads;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import ads.bridge.AllowedSignatures;
import ads.bridge.InitializationListener;

public final class AdsManager {
    @GuardedBy("AdsManager.class")
    private static AdsManager instance;
    private final Object stateLock = new Object();

    @GuardedBy("stateLock")
    private boolean initialized = false;

    @GuardedBy("stateLock")
    private boolean initializing = false;

    private final Object listenerLock = new Object();

    @Nullable
    private InitializationListener initializationListener = null;

    private AllowedSignatures requestConfiguration = new AllowedSignatures.Builder().build();

    @GuardedBy("stateLock")
    private final ArrayList pendingListeners = new ArrayList();

    private AdsManager() {

    }

    public static AdsManager getInstance() {
        // Synchronizing on the class means concurrent first calls create only one instance. Later
        // calls still take the lock before returning it.
        synchronized (AdsManager.class) {
            if (instance == null) {
                instance = new AdsManager();
            }
            return instance;
        }
    }

    public final AllowedSignatures getRequestConfiguration() {
        return requestConfiguration;
    }
}
