package ads.core;

import android.os.Build;

import com.google.android.gms.internal.ads.el0;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.g80;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.ke0;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.qm0;
import com.google.android.gms.internal.ads.s32;
import com.google.android.gms.internal.ads.s90;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.wg0;
import com.google.android.gms.internal.ads.xm0;
import com.google.android.gms.internal.ads.za0;
import com.google.android.gms.internal.ads.zj0;

import ads.overlay.EventBus;
import ads.overlay.IntentLauncher;
import ads.overlay.OverlayLauncher;
import ads.overlay.SignalBridge;

import app.ads2.AdWebUtil;
import app.ads2.DeviceInfo;
import app.ads2.BitmapStore;
import app.ads2.HandlerThreadHolder;
import app.ads2.NetworkInfo;
import app.ads2.ReceiverRegistry;
import app.ads2.TaskHandler;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class Ads {
    private static final Ads instance = new Ads();
    private final DeviceInfo deviceInfo;
    private final AdWebUtil adRequestBuilder;
    private final IntentLauncher appStats;
    private final jz analytics;
    private final el0 scheduler;
    private final ReceiverRegistry tokenProvider;
    private final st storage;
    private final Clock executor;
    private final HandlerThreadHolder timer;
    private final BitmapStore featureFlags;
    private final TaskHandler configReader;
    private final HandlerThreadHolder preferences;
    private final os0 consentHolder;
    private final ks clock;
    private final AdLogger logger;
    private final OverlayLauncher sessionTracker;
    private final NetworkInfo networkInfo;
    private final wg0 cache;
    private final g80 clickTracker;
    private final qm0 permissions;
    private final s90 urlResolver;
    private final SignalBridge dataStore;
    private final EventBus eventBus;
    private final za0 textResolver;
    private final ke0 signals;
    private final iu rewards;
    private final zj0 sdkCore;
    private final fq0 mediation;
    private final xm0 viewability;

    protected Ads() {
        this.appStats = new IntentLauncher();
        this.sessionTracker = new OverlayLauncher();
        this.adRequestBuilder = new AdWebUtil();
        this.consentHolder = new os0();
        this.deviceInfo = DeviceInfo.forSdkVersion(Build.VERSION.SDK_INT);
        this.clock = new ks();
        this.scheduler = new el0();
        this.networkInfo = new NetworkInfo();
        this.storage = new st();
        this.executor = DefaultClock.getInstance();
        this.logger = new AdLogger();
        this.analytics = new jz();
        this.configReader = new TaskHandler();
        this.cache = new wg0();
        this.clickTracker = new g80();
        this.permissions = new qm0();
        this.urlResolver = new s90();
        this.dataStore = new SignalBridge();
        this.timer = new HandlerThreadHolder();
        this.preferences = new HandlerThreadHolder();
        this.eventBus = new EventBus();
        this.textResolver = new za0();
        this.featureFlags = new BitmapStore();
        this.signals = new s32();
        this.rewards = new iu();
        this.sdkCore = new zj0();
        this.tokenProvider = new ReceiverRegistry();
        this.mediation = new fq0();
        this.viewability = new xm0();
    }

    public static xm0 getViewability() {
        return instance.viewability;
    }

    public static fq0 getMediation() {
        return instance.mediation;
    }

    public static os0 getConsentHolder() {
        return instance.consentHolder;
    }

    public static Clock getExecutor() {
        return instance.executor;
    }

    public static AdLogger getLogger() {
        return instance.logger;
    }

    public static ks getClock() {
        return instance.clock;
    }

    public static st getStorage() {
        return instance.storage;
    }

    public static iu getRewards() {
        return instance.rewards;
    }

    public static jz getAnalytics() {
        return instance.analytics;
    }

    public static s90 getUrlResolver() {
        return instance.urlResolver;
    }

    public static za0 getTextResolver() {
        return instance.textResolver;
    }

    public static ke0 getSignals() {
        return instance.signals;
    }

    public static IntentLauncher getAppStats() {
        return instance.appStats;
    }

    public static OverlayLauncher getSessionTracker() {
        return instance.sessionTracker;
    }

    public static SignalBridge getDataStore() {
        return instance.dataStore;
    }

    public static HandlerThreadHolder getPreferences() {
        return instance.preferences;
    }

    public static EventBus getEventBus() {
        return instance.eventBus;
    }

    public static wg0 getCache() {
        return instance.cache;
    }

    public static zj0 getSdkCore() {
        return instance.sdkCore;
    }

    public static el0 getScheduler() {
        return instance.scheduler;
    }

    public static AdWebUtil getAdRequestBuilder() {
        return instance.adRequestBuilder;
    }

    public static DeviceInfo getDeviceInfo() {
        return instance.deviceInfo;
    }

    public static NetworkInfo getNetworkInfo() {
        return instance.networkInfo;
    }

    public static TaskHandler getConfigReader() {
        return instance.configReader;
    }

    public static HandlerThreadHolder getTimer() {
        return instance.timer;
    }

    public static BitmapStore getFeatureFlags() {
        return instance.featureFlags;
    }

    public static ReceiverRegistry getTokenProvider() {
        return instance.tokenProvider;
    }

    public static qm0 getPermissions() {
        return instance.permissions;
    }
}
