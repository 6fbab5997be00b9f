/*
 * Ad loader handed out by NoOpAdLoaderBuilder that never loads anything. Its queries report null
 * ids and not ready. Every loadAd ends by posting a MainThreadCallbackTask, which reports failure
 * code 1 to the builder's callback.
 */
package app.ads;

import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

final class NoOpAdLoader extends AdLoaderStub {
    /**
     * Kept so that MainThreadCallbackTask can read the builder's callback when it runs.
     */
    final NoOpAdLoaderBuilder owner;

    NoOpAdLoader(NoOpAdLoaderBuilder builder, AdListenerBridge adListenerBridge) {
        this.owner = builder;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final void loadAd(AdRequestParcel request) {
        // Delegates with 1 as the second argument, so both overloads behave the same.
        loadAd(request, 1);
    }

    // Logs and hands the notification over to the main thread.
    @Override
    public final void loadAd(AdRequestParcel parcel, int code) {
        wl0.d(StringDecoder.decode("", ""));
        pl0.b.post(new MainThreadCallbackTask(this));
    }
}
