package ads.core;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

final class BaseConnectionManager implements BaseGmsClient.BaseConnectionCallbacks {
    final AdSignalGatherer gatherer;

    BaseConnectionManager(AdSignalGatherer gatherer) {
        this.gatherer = gatherer;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
