// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, not served): the ad request and its builder,
// the public face of the tree's AdRequestBuilder and the AdRequestConfig it builds (BaseAdRequest).
package ads.manager;

import ads.bridge.BaseAdRequest;
import app.ads.AdRequestBuilder;

public class AdRequest extends BaseAdRequest {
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
