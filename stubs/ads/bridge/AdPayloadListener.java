// Stand-in for com.google.android.gms.ads.OnPaidEventListener (play-services-ads, not served).
package ads.bridge;

public interface AdPayloadListener {
    void onPayload(AdPayload adValue);
}
