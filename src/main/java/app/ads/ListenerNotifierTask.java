package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wl0;

import strings.StringDecoder;

final class ListenerNotifierTask implements Runnable {
    final AdNotifier target;

    ListenerNotifierTask(AdNotifier adNotifier) {
        this.target = adNotifier;
    }

    @Override
    public final void run() {
        if (AdNotifier.getListener(this.target) != null) {
            try {
                AdNotifier.getListener(this.target).z(1);
            } catch (RemoteException e) {
                wl0.h(StringDecoder.decode("", ""), e);
            }
        }
    }
}
