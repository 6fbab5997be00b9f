// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, not served): the ad request and its builder.
package ads.manager;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
