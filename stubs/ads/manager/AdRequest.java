// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, not served): the ad request and its builder,
// the public face of the tree's AdRequestBuilder and the AdRequestConfig it builds (GetServiceRequest).
package ads.manager;

import ads.bridge.GetServiceRequest;
import app.ads.AdRequestBuilder;

public class AdRequest extends GetServiceRequest {
    protected AdRequest(Builder builder) {
        super(builder.builder);
    }

    public static class Builder {
        private final AdRequestBuilder builder = new AdRequestBuilder();

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
