package ads.bridge;

import com.google.android.gms.internal.ads.qf0;

import util.StringDecoder;

public final class DispatchRunnable implements Runnable {
    public final AdContainer container;
    public final GetServiceRequest request;

    @Override public void run() {
        AdContainer adContainer = this.container;
        GetServiceRequest ad = this.request;
        try {
            adContainer.client.loadAd(ad.getInternalRequest());
        } catch (IllegalStateException caught) {
            qf0.c(adContainer.getContext())
                    .a(caught, StringDecoder.decode("", ""));
        }
    }

    public DispatchRunnable(AdContainer adContainer, GetServiceRequest ad) {
        this.container = adContainer;
        this.request = ad;
    }
}
