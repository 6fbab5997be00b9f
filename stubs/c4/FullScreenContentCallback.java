// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads, not served): a full-screen
// ad's clicks, dismissal, failure to show, impression and showing.
package c4;

import ads.bridge.AdError;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
