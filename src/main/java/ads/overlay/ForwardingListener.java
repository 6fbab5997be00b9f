/*
 * Adapts the y43 listener interface so that each x43 event passed to a() goes straight to
 * SignalBridge.onEvent.
 */
package ads.overlay;

import com.google.android.gms.internal.ads.x43;
import com.google.android.gms.internal.ads.y43;

final class ForwardingListener implements y43 {
    final SignalBridge owner;

    ForwardingListener(SignalBridge signalBridge) {
        owner = signalBridge;
    }

    @Override
    public final void a(x43 event) {
        owner.onEvent(event);
    }
}
