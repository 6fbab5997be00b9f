// Stand-in for com.google.android.gms.ads.AdError (play-services-ads, not served): an error of the ad service.
package ads.bridge;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;
    /**
     * No getters for domain or cause, unlike the library's AdError.
     */
    private final AdError cause;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
