// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (play-services-ads,
// not served): told when the ad SDK has started.
package ads.bridge;

public interface InitializationListener {
}
