// Stand-in for com.google.android.gms.ads.AdFormat (play-services-ads, not served): the ad formats; SIGNAL is the
// format of signal requests.
package ads.bridge;

public enum BridgeAdType {
    SIGNAL
}
