// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads, not served): events of a banner or native ad.
package ads.bridge;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(AdResponse error) {
    }

    public void onAdLoaded() {
    }
}
