/*
 * Broadcast receiver that hands each broadcast, with its context and intent, to
 * ReceiverRegistry.onBroadcast along with the registry it was built with.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ReceiverForwarder extends BroadcastReceiver {
    final ReceiverRegistry registry;

    ReceiverForwarder(ReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReceiverRegistry.onBroadcast(this.registry, context, intent);
    }
}
