package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestBuilder2 {
    private Bundle extras;
    private List testDevices;
    private boolean testMode;
    private int adFormat;
    private final Bundle cookies;
    private final Bundle publisherExtras;
    private final List customTargeting;
    private int orientation;
    private String contentUrl;
    private final List keywords;
    private int timeoutMillis;

    public AdRequestBuilder2() {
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
        return new AdRequestParcel(8, -1, this.extras, -1, this.keywords, this.testMode, this.adFormat, false, null, null, null, null, this.cookies, this.publisherExtras, this.testDevices, null, null, false, null, this.orientation, this.contentUrl, this.customTargeting, this.timeoutMillis, null);
    }

    public final AdRequestBuilder2 setExtras(Bundle bundle) {
        this.extras = bundle;
        return this;
    }

    public final AdRequestBuilder2 setTimeoutMillis(int i) {
        this.timeoutMillis = i;
        return this;
    }

    public final AdRequestBuilder2 setTestMode(boolean z) {
        this.testMode = z;
        return this;
    }

    public final AdRequestBuilder2 setTestDevices(List list) {
        this.testDevices = list;
        return this;
    }

    public final AdRequestBuilder2 setContentUrl(String str) {
        this.contentUrl = str;
        return this;
    }

    public final AdRequestBuilder2 setAdFormat(int i) {
        this.adFormat = i;
        return this;
    }

    public final AdRequestBuilder2 setOrientation(int i) {
        this.orientation = i;
        return this;
    }
}
