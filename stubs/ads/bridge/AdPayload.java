// Stand-in for com.google.android.gms.ads.AdValue (play-services-ads, not served): what an ad paid.
package ads.bridge;

/**
 * Holds an ad's paid value; its accessors lack AdValue's get prefix, as in getValueMicros.
 */
public final class AdPayload {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    private AdPayload(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public static AdPayload create(int precisionType, String currencyCode, long valueMicros) {
        return new AdPayload(precisionType, currencyCode, valueMicros);
    }

    public int precisionType() {
        return precisionType;
    }

    public String currencyCode() {
        return currencyCode;
    }

    public long valueMicros() {
        return valueMicros;
    }
}
