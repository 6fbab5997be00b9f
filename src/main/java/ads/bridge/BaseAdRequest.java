/*
 * Holds one AdRequestConfig built once from a builder, with null as its second argument, and
 * exposes it read-only.
 */
package ads.bridge;

import app.ads.AdRequestBuilder;
import app.ads.AdRequestConfig;

public class BaseAdRequest {
    private final AdRequestConfig request;

    protected BaseAdRequest(AdRequestBuilder builder) {
        this.request = new AdRequestConfig(builder, null);
    }

    public final AdRequestConfig getInternalRequest() {
        return this.request;
    }
}
