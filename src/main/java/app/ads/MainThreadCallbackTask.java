/*
 * Runnable that NoOpAdLoader posts from loadAd. When run, it reports failure code 1 to the
 * callback stored on the loader's owning NoOpAdLoaderBuilder.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

final class MainThreadCallbackTask implements Runnable {
    final NoOpAdLoader target;

    MainThreadCallbackTask(NoOpAdLoader adLoader) {
        this.target = adLoader;
    }

    @Override
    public final void run() {
        // The callback is looked up at run time, not when the task is posted. A null callback
        // means nothing is reported.
        AdListenerInterface listener = NoOpAdLoaderBuilder.getCallbackOf(this.target.owner);
        if (listener != null) {
            try {
                listener.onAdFailed(1);
            } catch (RemoteException e) {
                // A RemoteException from the callback goes to wl0.h and is not rethrown.
                wl0.h(StringDecoder.decode("", ""), e);
            }
        }
    }
}
