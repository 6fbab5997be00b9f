/*
 * Connection callbacks that keep a reference to an AdSignalGatherer but take no action on either
 * the connected or the suspended event.
 */
package ads.core;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

final class SignalClientCallbacks implements BaseGmsClient.BaseConnectionCallbacks {
    final AdSignalGatherer gatherer;

    SignalClientCallbacks(AdSignalGatherer gatherer) {
        this.gatherer = gatherer;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
