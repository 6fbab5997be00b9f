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
    private sf0 pendingCallback;
    private final AdManagerCreator adManagerSettings;
    private final e40 adInfoSettings;
    private final AdInitializer adServiceSettings;
    private final g40 adCallbackSettings;
    private final ne0 adMetadataSettings;
    private final AdLoaderCreatorClient adLoaderSettings;

    static AdLoaderCreatorClient getAdLoaderSettings(AdFactory factory) { return factory.adLoaderSettings; }

    public final AdServiceInterface createInterstitialAd(Context context, String adUnitId,
            db0 adapterCreator) { return (AdServiceInterface) (new RemoteAdLoaderTask(this, context, adUnitId, adapterCreator)).create(context, false); }

    public AdFactory(AdManagerCreator adManagerSettings, AdLoaderCreatorClient adLoaderSettings,
                    AdInitializer adServiceSettings, e40 adInfoSettings, fi0 adViewSettings, ne0 adMetadataSettings,
                    g40 adCallbackSettings) {
        this.adManagerSettings = adManagerSettings;
        this.adLoaderSettings = adLoaderSettings;
        this.adServiceSettings = adServiceSettings;
        this.adInfoSettings = adInfoSettings;
        this.adViewSettings = adViewSettings;
        this.adMetadataSettings = adMetadataSettings;
        this.adCallbackSettings = adCallbackSettings;
    }

    static AdManagerCreator getAdManagerSettings(AdFactory factory) { return factory.adManagerSettings; }

    public final AdManagerService2 createAdManager(Context context, AdSizeParcel adSize, String adUnitId,
            db0 adapterCreator) { return (AdManagerService2) (new LoadAdTask(this, context, adSize, adUnitId, adapterCreator)).create(context, false); }

    static e40 getAdInfoSettings(AdFactory factory) { return factory.adInfoSettings; }

    public final l20 createNativeAdCreator(Context context, FrameLayout leftContainer,
            FrameLayout rightContainer) { return (l20) (new NativeAdCreator(this, leftContainer, rightContainer, context)).create(context, false); }

    public final ge0 createRewardedAd(Context context, db0 adapterCreator) { return (ge0) (new AdapterLoaderAlt(this, context, adapterCreator)).create(context, false); }

    static void logEvent(Context context, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""));
        bundle.putString(StringDecoder.decode("", ""), value);
        SignatureHash.getHelper().m(context, SignatureHash.getSettings().o, StringDecoder.decode("", ""), bundle, true);
    }

    static ne0 getAdMetadataSettings(AdFactory factory) { return factory.adMetadataSettings; }

    static sf0 getPendingCallback(AdFactory factory) { return factory.pendingCallback; }

    public final mk0 createAppEventAdapter(Context context, db0 adapterCreator) { return (mk0) (new AdapterLoader(this, context, adapterCreator)).create(context, false); }

    static void setPendingCallback(AdFactory factory, sf0 callback) { factory.pendingCallback = callback; }

    public final re0 createOverlay(Activity activity) {
        ActivityAdTask task = new ActivityAdTask(this, activity);
        Intent intent = activity.getIntent();
        boolean extraValue;
        String extraKey;
        if (!intent.hasExtra(extraKey =
                               StringDecoder.decode("", ""))) {
            wl0.d(StringDecoder.decode("", ""));
            extraValue = false;
        } else {
            extraValue = intent.getBooleanExtra(extraKey, false);
        }

        return (re0) task.create(activity, extraValue);
    }

}
