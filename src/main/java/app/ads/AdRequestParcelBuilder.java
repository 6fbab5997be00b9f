/*
 * A mutable builder for AdRequestParcel. Each setter assigns one field and returns the same
 * builder for chaining. build passes the current field values, together with fixed constants,
 * positionally into the parcel constructor.
 */
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestParcelBuilder {
    private Bundle extras;
    private List testDevices;
    private boolean testMode;
    private int adFormat;
    /**
     * The final fields cookies, publisherExtras, customTargeting and keywords have no setters.
     * build therefore always passes the instances created in the constructor.
     */
    private final Bundle cookies;
    private final Bundle publisherExtras;
    private final List customTargeting;
    private int orientation;
    private String contentUrl;
    private final List keywords;
    private int timeoutMillis;

    /**
     * Defaults: -1 for adFormat and orientation, testMode false, contentUrl null, timeoutMillis
     * 60000, and empty bundles and lists for everything else.
     */
    public AdRequestParcelBuilder() {
        this.extras = new Bundle();
        this.testDevices = new ArrayList();
        this.testMode = false;
        this.adFormat = -1;
        this.cookies = new Bundle();
        this.publisherExtras = new Bundle();
        this.customTargeting = new ArrayList();
        this.orientation = -1;
        this.contentUrl = null;
        this.keywords = new ArrayList();
        this.timeoutMillis = 60000;
    }

    public final AdRequestParcel build() {
        // Arguments are positional. adFormat fills the seventh slot, cookies and publisherExtras
        // the thirteenth and fourteenth, orientation the twentieth, contentUrl the twenty-first,
        // customTargeting the twenty-second and timeoutMillis the twenty-third. Version 8 and the
        // other literal values are fixed for every build.
        return new AdRequestParcel(8, -1, this.extras, -1, this.keywords, this.testMode, this.adFormat, false, null, null, null, null, this.cookies, this.publisherExtras, this.testDevices, null, null, false, null, this.orientation, this.contentUrl, this.customTargeting, this.timeoutMillis, null);
    }

    /**
     * Replaces the extras Bundle instead of merging into it. Under ParametersAreNonnullByDefault,
     * the argument is expected to be non-null.
     */
    public final AdRequestParcelBuilder setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public final AdRequestParcelBuilder setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public final AdRequestParcelBuilder setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }

    public final AdRequestParcelBuilder setTestDevices(List testDevices) {
        this.testDevices = testDevices;
        return this;
    }

    /**
     * The stored value ends up in the twenty-first constructor slot.
     */
    public final AdRequestParcelBuilder setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public final AdRequestParcelBuilder setAdFormat(int adFormat) {
        this.adFormat = adFormat;
        return this;
    }

    public final AdRequestParcelBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }
}
