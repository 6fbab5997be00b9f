/*
 * Holds one eagerly created instance of each shared ad-support component and hands them out
 * through static getters. The single instance is built during class initialization, so the first
 * call to any getter constructs every component, in the order the constructor lists them. All
 * fields are final, so each getter returns the same object on every call, and no component is
 * created lazily or can be replaced.
 */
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
    /**
     * Built during class initialization, which the JVM runs once under a lock, so concurrent first
     * callers all see the same fully constructed instance.
     */
    private static final Ads instance = new Ads();
    private final DeviceInfo deviceInfo;
    private final AdWebUtil adWebUtil;
    private final IntentLauncher intentLauncher;
    private final jz analytics;
    private final el0 environment;
    private final ReceiverRegistry receiverRegistry;
    private final st storage;
    private final Clock defaultClock;
    /**
     * timer and preferences are two distinct HandlerThreadHolder objects, so getTimer and
     * getPreferences never return the same one.
     */
    private final HandlerThreadHolder timer;
    private final BitmapStore bitmapStore;
    private final TaskHandler configReader;
    private final HandlerThreadHolder preferences;
    private final os0 webViewFactory;
    /**
     * A separate field from defaultClock; getClock and getDefaultClock return different objects of
     * different types.
     */
    private final ks clock;
    private final AdLogger logger;
    private final OverlayLauncher overlayLauncher;
    private final NetworkInfo networkInfo;
    private final wg0 cache;
    private final g80 clickTracker;
    private final qm0 permissions;
    private final s90 urlResolver;
    private final SignalBridge signalBridge;
    private final EventBus eventBus;
    private final za0 textResolver;
    /**
     * Declared as ke0 but built as s32, so s32 must be assignable to ke0. Callers of getSignals
     * see only the ke0 type.
     */
    private final ke0 signals;
    private final iu rewards;
    private final zj0 sdkCore;
    private final fq0 mediation;
    private final xm0 viewability;

    /**
     * Protected, so code in the same package could build more instances, each with its own
     * separate components. The getters always read the static instance.
     */
    protected Ads() {
        this.intentLauncher = new IntentLauncher();
        this.overlayLauncher = new OverlayLauncher();
        this.adWebUtil = new AdWebUtil();
        this.webViewFactory = new os0();
        // The DeviceInfo variant is chosen once from the running platform's SDK level and stays
        // fixed for the life of the instance.
        this.deviceInfo = DeviceInfo.forSdkVersion(Build.VERSION.SDK_INT);
        this.clock = new ks();
        this.environment = new el0();
        this.networkInfo = new NetworkInfo();
        this.storage = new st();
        // DefaultClock.getInstance returns the shared library clock rather than a new object.
        this.defaultClock = DefaultClock.getInstance();
        this.logger = new AdLogger();
        this.analytics = new jz();
        this.configReader = new TaskHandler();
        this.cache = new wg0();
        this.clickTracker = new g80();
        this.permissions = new qm0();
        this.urlResolver = new s90();
        this.signalBridge = new SignalBridge();
        this.timer = new HandlerThreadHolder();
        this.preferences = new HandlerThreadHolder();
        this.eventBus = new EventBus();
        this.textResolver = new za0();
        this.bitmapStore = new BitmapStore();
        this.signals = new s32();
        this.rewards = new iu();
        this.sdkCore = new zj0();
        this.receiverRegistry = new ReceiverRegistry();
        this.mediation = new fq0();
        this.viewability = new xm0();
    }

    /**
     * Like every getter below, this reads a final field of the static instance and creates
     * nothing.
     */
    public static xm0 getViewability() {
        return instance.viewability;
    }

    public static fq0 getMediation() {
        return instance.mediation;
    }

    public static os0 getWebViewFactory() {
        return instance.webViewFactory;
    }

    public static Clock getDefaultClock() {
        return instance.defaultClock;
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

    public static IntentLauncher getIntentLauncher() {
        return instance.intentLauncher;
    }

    public static OverlayLauncher getOverlayLauncher() {
        return instance.overlayLauncher;
    }

    public static SignalBridge getSignalBridge() {
        return instance.signalBridge;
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

    public static el0 getEnvironment() {
        return instance.environment;
    }

    public static AdWebUtil getAdWebUtil() {
        return instance.adWebUtil;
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

    public static BitmapStore getBitmapStore() {
        return instance.bitmapStore;
    }

    public static ReceiverRegistry getReceiverRegistry() {
        return instance.receiverRegistry;
    }

    public static qm0 getPermissions() {
        return instance.permissions;
    }
}
