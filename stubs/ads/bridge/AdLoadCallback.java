// Stand-in for com.google.android.gms.ads.AdLoadCallback (play-services-ads, not served): the load callback of a
// full-screen ad (its InterstitialAdLoadCallback / AppOpenAdLoadCallback): onAdLoaded brings the ad,
// onAdFailedToLoad the load error.
package ads.bridge;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(AdResponse error) {
    }
}
