/*
 * Runnable that, when run, loads the stored request's internal request on the container's client,
 * so a load can be handed to any executor or handler.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.qf0;

import util.StringDecoder;

public final class DispatchRunnable implements Runnable {
    public final AdContainer container;
    public final BaseAdRequest request;

    @Override public void run() {
        try {
            this.container.client.loadAd(this.request.getInternalRequest());
        } catch (IllegalStateException caught) {
            qf0.c(this.container.getContext())
                    .a(caught, StringDecoder.decode("", ""));
        }
    }

    public DispatchRunnable(AdContainer adContainer, BaseAdRequest request) {
        this.container = adContainer;
        this.request = request;
    }
}
