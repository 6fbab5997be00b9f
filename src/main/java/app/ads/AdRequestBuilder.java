/*
 * Collects the settings of one ad request in mutable fields and collections that start empty or at
 * default values. Public setters and add methods fill them in. Package-private static accessors
 * let other classes in app.ads read them back. The accessors return the builder's own collections
 * and Bundles rather than copies, so any change made through them shows up in the builder.
 */
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import util.StringDecoder;

public final class AdRequestBuilder {
    private final HashSet keywords = new HashSet();
    private final Bundle networkExtras = new Bundle();
    private final HashMap customTargeting = new HashMap();
    private final HashSet testDevices = new HashSet();
    private final Bundle pluginExtras = new Bundle();
    private final HashSet blockedCategories = new HashSet();
    private final List customEvents = new ArrayList();
    private Date birthday;
    /**
     * The value -1 marks gender as never set; setGender stores any int unchecked, including -1.
     */
    private int gender = -1;
    private boolean testMode;
    /**
     * The default timeout is 60000 ms, which is 60 seconds, and no setter in this class changes
     * it.
     */
    private int timeoutMillis = 60000;
    private String adUnitId;
    private String appId;
    private String contentUrl;
    private String requestAgent;
    /**
     * The value -1 means unset; setTagForChild only stores 1 or 0, so the value stays -1 only if
     * that method is never called.
     */
    private int tagForChild = -1;


    static boolean isTestMode(AdRequestBuilder builder) {
        return builder.testMode;
    }

    static int getGender(AdRequestBuilder builder) {
        return builder.gender;
    }

    static int getTimeoutMillis(AdRequestBuilder builder) {
        return builder.timeoutMillis;
    }

    static int getTagForChild(AdRequestBuilder builder) {
        return builder.tagForChild;
    }

    static Bundle getPluginExtras(AdRequestBuilder builder) {
        return builder.pluginExtras;
    }

    static Bundle getNetworkExtras(AdRequestBuilder builder) {
        return builder.networkExtras;
    }

    static Object getMediationConfig(AdRequestBuilder builder) {
        // This throws NullPointerException for a null builder; otherwise it returns null whatever
        // the builder holds.
        Objects.requireNonNull(builder);
        return null;
    }

    static String getRequestAgent(AdRequestBuilder builder) {
        return builder.requestAgent;
    }

    static String getAdUnitId(AdRequestBuilder builder) {
        return builder.adUnitId;
    }

    static String getAppId(AdRequestBuilder builder) {
        return builder.appId;
    }

    static String getContentUrl(AdRequestBuilder builder) {
        return builder.contentUrl;
    }

    static Date getBirthday(AdRequestBuilder builder) {
        return builder.birthday;
    }

    static HashMap getCustomTargeting(AdRequestBuilder builder) {
        return builder.customTargeting;
    }

    static HashSet getBlockedCategories(AdRequestBuilder builder) {
        return builder.blockedCategories;
    }

    static HashSet getKeywords(AdRequestBuilder builder) {
        return builder.keywords;
    }

    static HashSet getTestDevices(AdRequestBuilder builder) {
        return builder.testDevices;
    }

    static List getCustomEvents(AdRequestBuilder builder) {
        return builder.customEvents;
    }

    @Deprecated
    public final void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    @Deprecated
    public final void setGender(int gender) {
        this.gender = gender;
    }

    @Deprecated
    public final void setTestMode(boolean value) {
        testMode = value;
    }

    @Deprecated
    public final void setTagForChild(boolean tagForChildDirectedTreatment) {
        tagForChild = tagForChildDirectedTreatment ? 1 : 0;
    }

    public final void addKeyword(String keyword) {
        // Keywords live in a HashSet, so adding the same keyword twice keeps one copy.
        keywords.add(keyword);
    }

    public final void addNetworkExtras(Class adapterClass, Bundle networkExtras) {
        // The extras are keyed by the adapter class's name, so a second call for the same class
        // replaces the earlier Bundle; a null class throws NullPointerException.
        this.networkExtras.putBundle(adapterClass.getName(), networkExtras);
    }

    public final void addTestDevice(String deviceId) {
        // Test devices are also a HashSet, so a duplicate ID is stored only once.
        testDevices.add(deviceId);
    }

    public final void removeTestDevice(String string) {
        testDevices.remove(StringDecoder.decode("", ""));
    }
}
