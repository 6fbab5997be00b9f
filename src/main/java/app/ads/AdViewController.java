/*
 * Holds an ad view's settings (sizes, unit id, listeners, flags, manual-impression switch) and
 * applies them to an AdManagerService that loadAd creates on first use. Until that service exists,
 * each setter only stores its value. Once it exists, setters also push the value to it, and
 * loadAd's setup step replays every stored value, so nothing set earlier is lost. Remote calls
 * catch RemoteException and pass it to wl0.i instead of throwing, so getters fall back to local
 * values or null. The ad listener goes through delegatingAdListener, so it can change without
 * reattaching to the service.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ads.bridge.AdFlags;
import ads.bridge.AdResponseInfo;
import ads.bridge.AdSize;
import ads.bridge.AdSizes;
import ads.bridge.AdListener;
import ads.bridge.AdPayloadListener;
import ads.bridge.ListenerHolder;
import ads.events.AppEventListener;

import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.s00;
import com.google.android.gms.internal.ads.wl0;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdViewController {
    private final ViewGroup container;

    private AdFlags adFlags;

    private AdPayloadListener paidEventListener;

    private AdClickListener adClickListener;

    private AdManagerService adManagerService;

    private AdListener adListener;

    private AdSize[] adSizes;

    private String adUnitId;

    private AppEventListener appEventListener;

    private final ab0 adapterCreator;
    private final AtomicBoolean started;
    private final ListenerHolder listenerHolder;
    private final AdRequestMode requestMode;
    private boolean manualImpressionsEnabled;
    private int orientation;
    final DelegatingAdListener delegatingAdListener;

    /**
     * Used without layout attributes: the single-size form, with the DEFAULT request mode.
     */
    public AdViewController(ViewGroup viewGroup, int orientation) {
        this(viewGroup, null, false, AdRequestMode.DEFAULT, null, orientation);
    }

    /**
     * When layout attributes are given, the sizes and unit id are read from them. If AdSizeSpec
     * throws IllegalArgumentException, the message goes to the helper's k with the container and
     * an INVALID size, and the constructor returns early, so any field the spec failed to supply
     * stays null.
     */
    AdViewController(ViewGroup viewGroup, AttributeSet attributeSet, boolean multipleSizes, AdRequestMode requestMode, AdManagerService adManager, int orientation) {
        this.adapterCreator = new ab0();

        this.listenerHolder = new ListenerHolder();

        this.delegatingAdListener = new ListenerDecorator(this);
        this.container = viewGroup;

        this.requestMode = requestMode;

        // The service is always created lazily by loadAd, never here.
        this.adManagerService = null;
        this.started = new AtomicBoolean(false);
        this.orientation = orientation;

        if (attributeSet != null) {
            Context context = viewGroup.getContext();

            try {
                AdSizeSpec adSizeSpec = new AdSizeSpec(context, attributeSet);
                this.adSizes = adSizeSpec.getSizes(multipleSizes);
                this.adUnitId = adSizeSpec.getAdUnitId();
            } catch (IllegalArgumentException e) {
                pl0 helper = AdClient.getHelper();
                AdSizeParcel adSizeParcel = new AdSizeParcel(context, AdSize.INVALID);
                helper.k(viewGroup, adSizeParcel, e.getMessage(), e.getMessage());
                return;
            }

            // In the layout editor only the first configured size drives the preview: FLUID maps
            // to createInterstitialSize, and any other size takes flagCustom from the orientation.
            if (viewGroup.isInEditMode()) {
                pl0 helper = AdClient.getHelper();
                AdSize[] adSizeArr = this.adSizes;
                int currentOrientation = this.orientation;
                AdSizeParcel adSizeParcel;
                if (adSizeArr[0].equals(AdSize.FLUID)) {
                    adSizeParcel = AdSizeParcel.createInterstitialSize();
                } else {
                    adSizeParcel = new AdSizeParcel(context, adSizeArr[0]);
                    adSizeParcel.flagCustom = isLandscape(currentOrientation);
                }
                helper.l(viewGroup, adSizeParcel, StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * True only for orientation 1; every other value, such as 0 or 2, gives false, and the result
     * feeds flagCustom.
     */
    private static boolean isLandscape(int orientation) {
        return orientation == 1;
    }

    /**
     * Any FLUID entry wins over the rest: for example, {a 320x50 size, FLUID} returns the
     * createInterstitialSize parcel and ignores the 320x50 size. Otherwise all sizes go into one
     * parcel, with flagCustom taken from the orientation.
     */
    private static AdSizeParcel createAdSizeParams(Context context, AdSize[] adSizeArr, int orientation) {
        for (AdSize adSize : adSizeArr) {
            if (adSize.equals(AdSize.FLUID)) {
                return AdSizeParcel.createInterstitialSize();
            }
        }
        AdSizeParcel adSizeParcel = new AdSizeParcel(context, adSizeArr);
        adSizeParcel.flagCustom = isLandscape(orientation);
        return adSizeParcel;
    }

    /**
     * Static form of getListenerHolder, returning the same holder instance.
     */
    static ListenerHolder listenerHolderOf(AdViewController controller) {
        return controller.listenerHolder;
    }

    /**
     * Prefers the size reported by the live service, rebuilt from its width, height and
     * sizeDescriptor. It falls back to the first configured size when there is no service, when
     * the service returns null or when the call throws, and returns null if no sizes were ever
     * set.
     */
    public final AdSize getAdSize() {
        AdSizeParcel adSizeParcel;
        try {
            AdManagerService adManager = this.adManagerService;
            if (adManager != null && (adSizeParcel = adManager.getAdSize()) != null) {
                return AdSizes.createWithLabel(adSizeParcel.width, adSizeParcel.height, adSizeParcel.sizeDescriptor);
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
        AdSize[] adSizeArr = this.adSizes;
        if (adSizeArr != null) {
            return adSizeArr[0];
        }
        return null;
    }

    /**
     * The service reference is kept after destroy, so later calls on this controller still reach
     * the same service.
     */
    public final void destroy() {
        try {
            AdManagerService adManager = this.adManagerService;
            if (adManager != null) {
                adManager.destroy();
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
    }

    public final AdSize[] getAdSizes() {
        return this.adSizes;
    }

    public final AdListener getAdListener() {
        return this.adListener;
    }

    /**
     * The first successful fetch from the service is cached in adUnitId; after that, setAdUnitId
     * throws because the field is no longer null.
     */
    public final String getAdUnitId() {
        AdManagerService adManager;
        if (this.adUnitId == null && (adManager = this.adManagerService) != null) {
            try {
                this.adUnitId = adManager.getAdUnitId();
            } catch (RemoteException e) {
                wl0.i(StringDecoder.decode("", ""), e);
            }
        }
        return this.adUnitId;
    }

    public final AdPayloadListener getPaidEventListener() {
        return this.paidEventListener;
    }

    /**
     * With no service, or when the call throws, AdResponseInfo.create receives null, so callers
     * get no exception.
     */
    public final AdResponseInfo getResponseInfo() {
        AdInfoInterface adInfoInterface = null;
        try {
            AdManagerService adManager = this.adManagerService;
            if (adManager != null) {
                adInfoInterface = adManager.getResponseInfo();
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
        return AdResponseInfo.create(adInfoInterface);
    }

    /**
     * Returns null both when no service exists yet and when the remote call fails.
     */
    public final VideoControllerInterface getVideoController() {
        VideoControllerInterface videoController;
        AdManagerService adManager = this.adManagerService;
        if (adManager == null) {
            return null;
        }
        try {
            videoController = adManager.getVideoController();
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);

            videoController = null;
        }
        return videoController;
    }

    public final ListenerHolder getListenerHolder() {
        return this.listenerHolder;
    }

    public final AdFlags getAdFlags() {
        return this.adFlags;
    }

    public final AppEventListener getAppEventListener() {
        return this.appEventListener;
    }

    /**
     * The first call needs adSizes and adUnitId already set; otherwise an IllegalStateException
     * propagates, since only RemoteException is caught. That call builds the service from the
     * stored settings, choosing CreateAdTaskB when the size descriptor equals a fixed decoded
     * value and CreateAdTask with adapterCreator otherwise, and then wires every stored listener
     * and flag. Later calls go straight to sending the request.
     */
    public final void loadAd(AdRequestConfig adRequest) {
        AdManagerService adManager;
        try {
            if (this.adManagerService == null) {
                if (this.adSizes == null || this.adUnitId == null) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                Context context = this.container.getContext();

                AdSizeParcel adSizeParcel = createAdSizeParams(context, this.adSizes, this.orientation);
                AdManagerService createdService = StringDecoder.decode("", "").equals(adSizeParcel.sizeDescriptor) ? (AdManagerService) new CreateAdTaskB(AdClient.getFactory(), context, adSizeParcel, this.adUnitId).create(context, false) : (AdManagerService) new CreateAdTask(AdClient.getFactory(), context, adSizeParcel, this.adUnitId, this.adapterCreator).create(context, false);
                // The field is assigned before wiring, so a RemoteException partway through still
                // leaves the service in place for later setters.
                this.adManagerService = createdService;
                // The ad listener is always attached through delegatingAdListener, which is what
                // lets setAdListener swap it later without a remote call.
                createdService.setAdListener(new AdListenerForwarder(this.delegatingAdListener));

                AdClickListener currentAdClickListener = this.adClickListener;
                if (currentAdClickListener != null) {
                    this.adManagerService.setAdClickListener(new AdClickForwarder(currentAdClickListener));
                }

                AppEventListener currentAppEventListener = this.appEventListener;
                if (currentAppEventListener != null) {
                    this.adManagerService.setAppEventListener(new es(currentAppEventListener));
                }

                if (this.adFlags != null) {
                    this.adManagerService.setAdFlags(new ParcelableFlags(this.adFlags));
                }

                // Unlike the click and app-event listeners, the paid-event forwarder is attached
                // even when paidEventListener is null.
                this.adManagerService.setPaidEventListener(new PaidEventForwarder(this.paidEventListener));

                // Replays the stored switch, because setManualImpressionsEnabled only stores it
                // while no service exists.
                this.adManagerService.setManualImpressions(this.manualImpressionsEnabled);

                AdManagerService currentService = this.adManagerService;
                if (currentService != null) {
                    try {
                        // The service's view is unwrapped and added to the container; when both
                        // s00.f and cz.G8 are true, the add is posted through pl0.b instead of
                        // done at once.
                        IObjectWrapper adFrame = currentService.getAdFrame();
                        if (adFrame != null) {
                            if ((Boolean) s00.f.e() && (Boolean) AdComponents.getTertiary().getValue(cz.G8)) {
                                pl0.b.post(() -> this.container.addView((View) ObjectWrapper.unwrap(adFrame)));
                            } else {
                                this.container.addView((View) ObjectWrapper.unwrap(adFrame));
                            }
                        }
                    } catch (RemoteException e) {
                        wl0.i(StringDecoder.decode("", ""), e);
                    }
                }
            }
            adManager = this.adManagerService;
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
            return;
        }
        Objects.requireNonNull(adManager);
        try {
            // requestMode turns the caller's AdRequestConfig into the service's request using the
            // container's context.
            adManager.loadAd(this.requestMode.createRequest(this.container.getContext(), adRequest));
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
    }

    public final void pause() {
        try {
            AdManagerService adManager = this.adManagerService;
            if (adManager != null) {
                adManager.pause();
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
    }

    public final void resume() {
        try {
            AdManagerService adManager = this.adManagerService;
            if (adManager != null) {
                adManager.resume();
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * Stores first so that a later loadAd replays the value; with a live service, null clears the
     * service's click listener.
     */
    public final void setAdClickListener(AdClickListener adClickListener) {
        try {
            this.adClickListener = adClickListener;
            AdManagerService adManager = this.adManagerService;
            if (adManager != null) {
                adManager.setAdClickListener(adClickListener != null ? new AdClickForwarder(adClickListener) : null);
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * Throws if sizes already exist, including sizes read from layout attributes in the
     * constructor.
     */
    public final void setAdSizesIfUnset(AdSize... adSizeArr) {
        if (this.adSizes != null) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            setAdSizes(adSizeArr);
        }
    }

    /**
     * Replaces the sizes unconditionally and, when a service exists, sends the rebuilt parcel
     * under the same FLUID rule as loadAd. requestLayout runs even when the remote call fails, so
     * the container is always re-measured.
     */
    public final void setAdSizes(AdSize... adSizeArr) {
        this.adSizes = adSizeArr;
        try {
            AdManagerService adManager = this.adManagerService;
            if (adManager != null) {
                adManager.setAdSize(createAdSizeParams(this.container.getContext(), this.adSizes, this.orientation));
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
        this.container.requestLayout();
    }

    /**
     * One-time setter: it throws once the id exists, whether it came from layout attributes, an
     * earlier call or the cache in getAdUnitId.
     */
    public final void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            this.adUnitId = adUnitId;
        }
    }

    public final void setAppEventListener(AppEventListener appEventListener) {
        try {
            this.appEventListener = appEventListener;
            AdManagerService adManager = this.adManagerService;
            if (adManager != null) {
                adManager.setAppEventListener(appEventListener != null ? new es(appEventListener) : null);
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * No remote call is needed, because the service already holds delegatingAdListener, which now
     * forwards to the new listener.
     */
    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
        this.delegatingAdListener.setDelegate(adListener);
    }

    public final void setManualImpressionsEnabled(boolean enabled) {
        this.manualImpressionsEnabled = enabled;
        try {
            AdManagerService adManager = this.adManagerService;
            if (adManager != null) {
                adManager.setManualImpressions(enabled);
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * A forwarder is built even for a null listener, matching what loadAd attaches.
     */
    public final void setPaidEventListener(AdPayloadListener paidEventListener) {
        try {
            this.paidEventListener = paidEventListener;
            AdManagerService adManager = this.adManagerService;
            if (adManager != null) {
                adManager.setPaidEventListener(new PaidEventForwarder(paidEventListener));
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * Null flags are sent to the service as null, not wrapped.
     */
    public final void setAdFlags(AdFlags adFlags) {
        this.adFlags = adFlags;
        try {
            AdManagerService adManager = this.adManagerService;
            if (adManager != null) {
                adManager.setAdFlags(adFlags == null ? null : new ParcelableFlags(adFlags));
            }
        } catch (RemoteException e) {
            wl0.i(StringDecoder.decode("", ""), e);
        }
    }
}
