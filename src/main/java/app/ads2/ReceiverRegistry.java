/*
 * Registers broadcast receivers either directly with a Context or, in deferred mode, by recording
 * them with their filters for dispatch from one shared receiver. Deferral applies only after
 * initialize sets isDeferred from the cz.T2 flag and registers dispatchReceiver on the application
 * context; before that, register goes straight to the given context. Deferred entries sit in a
 * WeakHashMap, so an otherwise unreferenced receiver drops out without unregister.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.ads.AdComponents;
import com.google.android.gms.internal.ads.cz;
import util.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ReceiverRegistry
{
    @GuardedBy("this")
    private final BroadcastReceiver dispatchReceiver;
    private Context appContext;
    private boolean isDeferred;
    private boolean initialized;
    @GuardedBy("this")
    private final Map pendingReceivers;
    
    public ReceiverRegistry() {
        this.initialized = false;
        this.pendingReceivers = new WeakHashMap();
        this.dispatchReceiver = new ReceiverForwarder(this);
    }
    
    private final synchronized void dispatchIntent(final Context context, final Intent intent) {
        // Matches are copied out first, so a receiver that calls unregister from onReceive (the
        // lock is reentrant) does not change the map during iteration.
        final List list = new ArrayList();
        for (final Map.Entry entry : (Set<Map.Entry>) this.pendingReceivers.entrySet()) {
            // Only the action is tested; categories, data and the other filter parts are ignored.
            if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                list.add((BroadcastReceiver) entry.getKey());
            }
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            ((BroadcastReceiver)list.get(i)).onReceive(context, intent);
        }
    }
    
    @SuppressLint({ "UnprotectedReceiver" })
    public final synchronized void initialize(final Context context) {
        // Repeat calls do nothing, so the shared receiver is registered once.
        if (this.initialized) {
            return;
        }
        this.appContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        if (this.appContext == null) {
            this.appContext = context;
        }
        cz.c(this.appContext);
        this.isDeferred = (Boolean) AdComponents.getTertiary().getValue(cz.T2);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode("", ""));
        intentFilter.addAction(StringDecoder.decode("", ""));
        intentFilter.addAction(StringDecoder.decode("", ""));
        // On Android 13 and later with cz.y8 set, the receiver is registered as not exported;
        // otherwise the older overload is used.
        if ((Boolean) AdComponents.getTertiary().getValue(cz.y8) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.appContext.registerReceiver(this.dispatchReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        else {
            this.appContext.registerReceiver(this.dispatchReceiver, intentFilter);
        }
        this.initialized = true;
    }
    
    @SuppressLint({ "UnprotectedReceiver" })
    public final synchronized void register(final Context context, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter) {
        // In deferred mode the context argument goes unused, and the receiver is reached only
        // through dispatchIntent.
        if (this.isDeferred) {
            this.pendingReceivers.put(broadcastReceiver, intentFilter);
            return;
        }
        cz.c(context);
        if ((Boolean) AdComponents.getTertiary().getValue(cz.y8) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        else {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }
    
    public final synchronized void unregister(final Context context, final BroadcastReceiver broadcastReceiver) {
        if (this.isDeferred) {
            this.pendingReceivers.remove(broadcastReceiver);
            return;
        }
        context.unregisterReceiver(broadcastReceiver);
    }

    static void onBroadcast(final ReceiverRegistry registry, final Context context, final Intent intent) {
        registry.dispatchIntent(context, intent);
    }
}
