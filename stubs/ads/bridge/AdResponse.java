// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads, not served): why a load failed.
package ads.bridge;

public class AdResponse extends AdError {
    private final AdResponseInfo responseInfo;

    public AdResponse(int code, String message, String domain) {
        this(code, message, domain, null, null);
    }

    /** With the error that caused it and the load's response info. */
    public AdResponse(int code, String message, String domain, AdError cause, AdResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }
}
