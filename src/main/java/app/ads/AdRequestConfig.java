/*
 * Holds a snapshot of the values collected by an AdRequestBuilder, read once in the constructor
 * through the builder's static accessors. Sets and the targeting map are exposed as unmodifiable
 * views. The keyword list is copied on the way in and again on every read, while the Bundles are
 * shared by reference. isTestDevice combines this request's test device ids with the ids in the
 * global request configuration.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import ads.bridge.AllowedSignatures;

import com.google.android.gms.internal.ads.pl0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestConfig {
    private final Date birthday;
    private final String contentUrl;
    private final Bundle extras;
    private final int gender;
    private final Set blockedCategories;
    private final String mediationId;
    private final Bundle networkExtras;
    private final String requestAgent;
    private final Map customTargeting;
    private final Set testDeviceIds;
    private final int requestNumber;
    private final Set allowedCategories;
    private final List keywords;
    private final int tagForChild;
    private final boolean manualImpressions;
    private final String publisherProvidedId;

    public AdRequestConfig(AdRequestBuilder builder, Object searchConfig) {
        birthday = AdRequestBuilder.getBirthday(builder);
        contentUrl = AdRequestBuilder.getContentUrl(builder);
        // Copied, so later additions to the builder's list do not reach this request.
        keywords = new ArrayList(AdRequestBuilder.getKeywords(builder));
        gender = AdRequestBuilder.getGender(builder);
        // Collections.unmodifiableSet wraps the builder's set rather than copying it, so later
        // changes to that set still show through here; the same applies to the other wrapped
        // collections.
        blockedCategories = Collections.unmodifiableSet(AdRequestBuilder.getBlockedCategories(builder));
        extras = AdRequestBuilder.getNetworkExtras(builder);
        customTargeting = Collections.unmodifiableMap(AdRequestBuilder.getCustomTargeting(builder));
        requestAgent = AdRequestBuilder.getRequestAgent(builder);
        mediationId = AdRequestBuilder.getAdUnitId(builder);
        tagForChild = AdRequestBuilder.getTagForChild(builder);
        testDeviceIds = Collections.unmodifiableSet(AdRequestBuilder.getTestDevices(builder));
        networkExtras = AdRequestBuilder.getPluginExtras(builder);
        allowedCategories = Collections.unmodifiableSet(AdRequestBuilder.getBlockedCategories(builder));
        manualImpressions = AdRequestBuilder.isTestMode(builder);
        AdRequestBuilder.getMediationConfig(builder);
        publisherProvidedId = AdRequestBuilder.getAppId(builder);
        requestNumber = AdRequestBuilder.getTimeoutMillis(builder);
    }

    public final boolean isTestDevice(Context context) {
        AllowedSignatures requestConfiguration = AdsManager.getInstance().getRequestConfiguration();
        AdClient.getHelper();
        String deviceId = pl0.x(context);
        // The request's own set is checked first; the global configuration from AdsManager is
        // consulted only when that check misses.
        return testDeviceIds.contains(deviceId) || requestConfiguration.getTestDeviceIds().contains(deviceId);
    }

    @Deprecated
    public final int getGender() {
        return this.gender;
    }

    public final int getRequestNumber() {
        return this.requestNumber;
    }

    public final int getTagForChild() {
        return this.tagForChild;
    }

    public final Bundle getMediationExtras() {
        return this.networkExtras;
    }

    /**
     * Looks up a nested Bundle keyed by the class's fully qualified name, so passing
     * ParcelableFlags.class reads the entry under app.ads.ParcelableFlags; Bundle.getBundle yields
     * null when no such entry exists.
     */
    public final Bundle getNetworkExtrasFor(Class adapterClass) {
        return extras.getBundle(adapterClass.getName());
    }

    /**
     * Returns the same Bundle instance stored at construction, so a caller's edits change this
     * request; getMediationExtras behaves the same way.
     */
    public final Bundle getExtras() {
        return this.extras;
    }

    public final Object getContentBundle() {
        return null;
    }

    public final Object getSearchConfig() {
        return null;
    }

    public final String getPublisherProvidedId() {
        return this.publisherProvidedId;
    }

    public final String getContentUrl() {
        return contentUrl;
    }

    public final String getRequestAgent() {
        return requestAgent;
    }

    public final String getMediationId() {
        return mediationId;
    }

    @Deprecated
    public final Date getBirthday() {
        return birthday;
    }

    public final List getKeywords() {
        // A fresh copy on each call, so callers may modify the returned list without affecting
        // this object.
        return new ArrayList<String>(this.keywords);
    }

    public final Set getAllowedCategories() {
        return allowedCategories;
    }

    public final Set getTestDeviceIds() {
        return this.testDeviceIds;
    }

    public final Set getBlockedCategories() {
        return this.blockedCategories;
    }

    @Deprecated
    public final boolean isManualImpressions() {
        return manualImpressions;
    }

}
