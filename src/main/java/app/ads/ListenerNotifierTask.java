/*
 * Runnable that calls onAdFailed(1) on the listener of its NoOpAdManager, or does nothing when
 * that listener is null.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

final class ListenerNotifierTask implements Runnable {
    final NoOpAdManager target;

    ListenerNotifierTask(NoOpAdManager adManager) {
        this.target = adManager;
    }

    @Override
    public final void run() {
        if (NoOpAdManager.peekListener(this.target) != null) {
            try {
                NoOpAdManager.peekListener(this.target).onAdFailed(1);
            } catch (RemoteException e) {
                // A RemoteException is passed to wl0.h rather than thrown from run.
                wl0.h(StringDecoder.decode("", ""), e);
            }
        }
    }
}
