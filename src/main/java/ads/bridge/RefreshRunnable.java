package ads.bridge;

import com.google.android.gms.internal.ads.qf0;

import util.StringDecoder;

public final class RefreshRunnable implements Runnable {
    public final AdContainer container;

    @Override public void run() {
        AdContainer adContainer = this.container;
        try {
            adContainer.client.resume();
        } catch (IllegalStateException caught) {
            qf0.c(adContainer.getContext())
                    .a(caught, StringDecoder.decode("", ""));
        }
    }

    public RefreshRunnable(AdContainer adContainer) {
        this.container = adContainer;
    }
}
