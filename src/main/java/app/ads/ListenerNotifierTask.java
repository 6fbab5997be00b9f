package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

final class ListenerNotifierTask implements Runnable {
    final AdNotifier target;

    ListenerNotifierTask(AdNotifier adNotifier) {
        this.target = adNotifier;
    }

    @Override
    public final void run() {
        if (AdNotifier.peekListener(this.target) != null) {
            try {
                AdNotifier.peekListener(this.target).onAdFailed(1);
            } catch (RemoteException e) {
                wl0.h(StringDecoder.decode("", ""), e);
            }
        }
    }
}
