/*
 * Runnable that resumes the container's client when run, reporting IllegalStateException through
 * qf0 with the container's context and letting any other exception propagate.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.qf0;

import util.StringDecoder;

public final class RefreshRunnable implements Runnable {
    public final AdContainer container;

    @Override public void run() {
        try {
            this.container.client.resume();
        } catch (IllegalStateException caught) {
            qf0.c(this.container.getContext())
                    .a(caught, StringDecoder.decode("", ""));
        }
    }

    public RefreshRunnable(AdContainer adContainer) {
        this.container = adContainer;
    }
}
