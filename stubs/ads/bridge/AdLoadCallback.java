// Stand-in for com.google.android.gms.ads.AdLoadCallback (play-services-ads, not served): the load callback of a
// full-screen ad (its InterstitialAdLoadCallback / AppOpenAdLoadCallback): onLoaded brings the ad,
// onRequest the load error.
package ads.bridge;

public abstract class AdLoadCallback<T> {
    public void onLoaded(T ad) {
    }

    public void onRequest(AdResponse error) {
    }
}
