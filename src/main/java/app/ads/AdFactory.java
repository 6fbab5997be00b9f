/*
 * Builds ad objects from collaborators handed to its constructor. Each public create method wraps
 * its arguments, together with this factory, in a dedicated task object. It then calls create on
 * that task with a context and a flag, and casts the result to the type the caller expects. Only
 * createOverlay computes the flag, from a boolean extra on the launching activity's intent; the
 * other create methods pass false. Package-level static accessors let other classes read the
 * stored collaborators from a factory instance, and the error reporter is the one field that can
 * be set after construction.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.e40;
import com.google.android.gms.internal.ads.fi0;
import com.google.android.gms.internal.ads.g40;
import com.google.android.gms.internal.ads.ge0;
import com.google.android.gms.internal.ads.l20;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.ne0;
import com.google.android.gms.internal.ads.re0;
import com.google.android.gms.internal.ads.sf0;
import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

public final class AdFactory {

    private final fi0 adViewSettings;
    /**
     * Not final and not set by the constructor, so it stays null until setErrorReporter is called,
     * and getErrorReporter returns null before that.
     */
    private sf0 errorReporter;
    private final AdManagerCreator adManagerCreator;
    private final e40 nativeAdViewDelegateCreator;
    private final AdInitializer adServiceSettings;
    private final g40 adCallbackSettings;
    private final ne0 adOverlayCreator;
    private final AdLoaderCreatorClient adLoaderCreator;

    static AdLoaderCreatorClient getAdLoaderCreator(AdFactory factory) { return factory.adLoaderCreator; }

    /**
     * The cast throws a ClassCastException if the task's create returns an object of another type;
     * the same holds for every create method below.
     */
    public final AdLoaderBuilderInterface createAdLoaderBuilder(Context context, String adUnitId,
            db0 adapterCreator) { return (AdLoaderBuilderInterface) (new AdLoaderBuilderTask(this, context, adUnitId, adapterCreator)).create(context, false); }

    public AdFactory(AdManagerCreator adManagerCreator, AdLoaderCreatorClient adLoaderCreator,
                    AdInitializer adServiceSettings, e40 nativeAdViewDelegateCreator, fi0 adViewSettings, ne0 adOverlayCreator,
                    g40 adCallbackSettings) {
        this.adManagerCreator = adManagerCreator;
        this.adLoaderCreator = adLoaderCreator;
        this.adServiceSettings = adServiceSettings;
        this.nativeAdViewDelegateCreator = nativeAdViewDelegateCreator;
        this.adViewSettings = adViewSettings;
        this.adOverlayCreator = adOverlayCreator;
        this.adCallbackSettings = adCallbackSettings;
    }

    static AdManagerCreator getAdManagerCreator(AdFactory factory) { return factory.adManagerCreator; }

    public final AdManagerService createAdManager(Context context, AdSizeParcel adSize, String adUnitId,
            db0 adapterCreator) { return (AdManagerService) (new LoadAdTask(this, context, adSize, adUnitId, adapterCreator)).create(context, false); }

    static e40 getNativeAdViewDelegateCreator(AdFactory factory) { return factory.nativeAdViewDelegateCreator; }

    public final l20 createNativeAdViewDelegate(Context context, FrameLayout leftContainer,
            FrameLayout rightContainer) { return (l20) (new NativeAdViewDelegateTask(this, leftContainer, rightContainer, context)).create(context, false); }

    public final ge0 createRewardedAd(Context context, db0 adapterCreator) { return (ge0) (new AdapterLoaderAlt(this, context, adapterCreator)).create(context, false); }

    /**
     * Puts a fixed key/value pair and the given value into a fresh Bundle, then passes it to the
     * helper from AdClient along with the context, the version info's o field and another decoded
     * string.
     */
    static void logEvent(Context context, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""));
        bundle.putString(StringDecoder.decode("", ""), value);
        AdClient.getHelper().m(context, AdClient.getVersionInfo().o, StringDecoder.decode("", ""), bundle, true);
    }

    static ne0 getAdOverlayCreator(AdFactory factory) { return factory.adOverlayCreator; }

    static sf0 getErrorReporter(AdFactory factory) { return factory.errorReporter; }

    public final mk0 createSignalGenerator(Context context, db0 adapterCreator) { return (mk0) (new SignalGeneratorTask(this, context, adapterCreator)).create(context, false); }

    static void setErrorReporter(AdFactory factory, sf0 reporter) { factory.errorReporter = reporter; }

    public final re0 createOverlay(Activity activity) {
        AdOverlayTask task = new AdOverlayTask(this, activity);
        Intent intent = activity.getIntent();
        boolean extraValue;
        String extraKey;
        // A missing extra goes through wl0.d and is treated as false, so the overlay task then
        // receives the same flag the other factory methods pass.
        if (!intent.hasExtra(extraKey =
                               StringDecoder.decode("", ""))) {
            wl0.d(StringDecoder.decode("", ""));
            extraValue = false;
        } else {
            extraValue = intent.getBooleanExtra(extraKey, false);
        }

        // The activity serves as the context handed to the task.
        return (re0) task.create(activity, extraValue);
    }

}
