// Stand-in for the Google Mobile Ads service (play-services-ads and its ads module, not served), behind the tree's ad
// client (app/ads): am0 hands the client creator(), the module's creator binder, which makes a placeholder ad manager
// (AdManagerCreator's call) and a placeholder native ad loader (the loader-builder creator's) over the tree's binder stubs. A load brings a plain placeholder ad after posting to the main
// looper; an empty unit id is an invalid request and only a test's own setting makes a load fail with no fill. A banner's
// ad frame is a plain view, a full-screen ad shows PlaceholderAdActivity; the listeners are called in their order.
package ads.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.v10;
import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.kh0;
import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.yz;

import ads.instance.PlaceholderAdActivity;
import app.ads.AdLoaderStub;
import app.ads.AdLoaderInterface;
import app.ads.AdLoadCallbackInterface;
import app.ads.AdClickListenerInterface;
import app.ads.AdListenerInterface;
import app.ads.AdInfoInterface;
import app.ads.FullScreenContentListener;
import app.ads.AdMetadataListener;
import app.ads.AdOptions;
import app.ads.AdRequestParcel;
import app.ads.AdResponseParcel;
import app.ads.AdLoaderBuilderStub;
import app.ads.AdManagerServiceStub;
import app.ads.AppEventListenerProxy;
import app.ads.AdSizeParcel;
import app.ads.ExtraInfo;
import app.ads.VideoControllerInterface;
import app.ads.ParcelableFlags;
import app.ads.PaidEventListener;
import app.ads.SizeParcel;
import app.ads.AppEventCallback;
import app.ads.AdPayloadParcel;
import util.StringDecoder;

public final class AdService {
    /** The service's error domain and codes (AdRequest.ERROR_CODE_INVALID_REQUEST, ERROR_CODE_NO_FILL). */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;
    /** The code for "the ad can not be shown when the app is not in the foreground". */
    public static final int ERROR_CODE_APP_NOT_FOREGROUND = 3;

    /** Test-only: how many of the next loads fail with no fill (each failed load counts it down). */
    public static int failNextLoads = 0;

    /** Test-only: what each placeholder ad pays at its impression (micro units of USD); 0, the default, pays nothing. */
    public static long paidValueMicros = 0L;

    private AdService() {
    }

    /**
     * The ads module's creator, as am0 loads it: code 2 (AdManagerCreator) makes a placeholder ad manager, code 1 (the
     * loader-builder creator, AdLoaderCreatorProxy) a placeholder native ad loader builder. Its descriptor is the one those
     * creator proxies write.
     */
    public static IBinder creator() {
        return new ph(StringDecoder.decode("", "")) {
            /** A call to a creator this module does not hold (another interface) is not answered. */
            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                int start = data.dataPosition();
                try {
                    data.enforceInterface(getInterfaceDescriptor());
                } catch (SecurityException e) {
                    return false;
                }
                data.setDataPosition(start);
                return super.onTransact(code, data, reply, flags);
            }

            @Override
            protected boolean Y0(int code, Parcel data, Parcel reply, int flags) {
                if (code != 1 && code != 2) {
                    return false;
                }
                Context context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                AdSizeParcel size = code == 2 ? (AdSizeParcel) qh.a(data, AdSizeParcel.CREATOR) : null;
                String adUnitId = data.readString();
                reply.writeNoException();
                qh.g(reply, code == 2 ? new PlaceholderAdManager(context, size, adUnitId) : new PlaceholderAdLoader(adUnitId));
                return true;
            }
        };
    }

    /** Why a load for {@code adUnitId} fails, or null when it fills. */
    static AdResponseParcel loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new AdResponseParcel(ERROR_CODE_INVALID_REQUEST, "Invalid request.", ERROR_DOMAIN, null, null);
        }
        if (failNextLoads > 0) {
            failNextLoads--;
            return new AdResponseParcel(ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN, null, null);
        }
        return null;
    }

    /** What a placeholder ad pays at its impression, to the client's paid-event listener: nothing unless it earns. */
    public static void pay(PaidEventListener paidEventListener) throws RemoteException {
        if (paidEventListener != null && paidValueMicros > 0) {
            paidEventListener.onPaidEvent(new AdPayloadParcel(1, 0, "USD", paidValueMicros));
        }
    }

    /** Runs {@code runnable} on the main looper, after what is already posted there. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A placeholder ad manager: a banner's ad frame, or a full-screen ad that PlaceholderAdActivity shows. */
    public static final class PlaceholderAdManager extends AdManagerServiceStub {
        private final Context context;
        private final AdSizeParcel size;
        private final String adUnitId;
        private AdListenerInterface adListener;
        private AdClickListenerInterface clickListener;
        private PaidEventListener paidEventListener;
        private FullScreenContentListener fullScreenListener;
        private AppEventCallback appEventListener;
        private View frame;
        private boolean loaded;
        private boolean impressed;

        PlaceholderAdManager(Context context, AdSizeParcel size, String adUnitId) {
            this.context = context;
            this.size = size;
            this.adUnitId = adUnitId;
        }

        /** The banner's ad frame, a plain labelled view: it counts its impression (and pays) once loaded and on a window; a tap is a click. */
        @Override
        public IObjectWrapper getAdFrame() {
            if (frame == null) {
                TextView text = new TextView(context);
                text.setText("Placeholder ad");
                text.setGravity(Gravity.CENTER);
                text.setBackgroundColor(Color.LTGRAY);
                frame = text;
                frame.setLayoutParams(new ViewGroup.LayoutParams(Math.max(size.widthPx, 0), Math.max(size.heightPx, 0)));
                frame.setOnClickListener(v -> clicked());
                frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        impression();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
            return ObjectWrapper.wrap(frame);
        }

        /** A banner's load: the ad listener hears loaded or the error. */
        @Override
        public boolean loadAd(AdRequestParcel request) {
            post(() -> {
                AdResponseParcel error = loadError(adUnitId);
                try {
                    if (error != null) {
                        adListener.onAdRequest(error);
                        return;
                    }
                    loaded = true;
                    adListener.onAdLoaded();
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
                if (frame != null && frame.isAttachedToWindow()) {
                    impression();
                }
            });
            return true;
        }

        /** A full-screen ad's load: the load callback hears loaded or the error. */
        @Override
        public void loadAd(AdRequestParcel request, AdLoadCallbackInterface callback) {
            post(() -> {
                AdResponseParcel error = loadError(adUnitId);
                if (error != null) {
                    callback.notifyRequest(error);
                } else {
                    loaded = true;
                    callback.notifyLoaded();
                }
            });
        }

        /** Shows the full-screen ad over the activity, or tells the full-screen listener why it can not. */
        @Override
        public void setViewWrapper(IObjectWrapper activityWrapper) {
            Activity activity = (Activity) ObjectWrapper.unwrap(activityWrapper);
            if (activity.isFinishing() || activity.isDestroyed()) {
                if (fullScreenListener != null) {
                    fullScreenListener.onAdFailedToShow(new AdResponseParcel(ERROR_CODE_APP_NOT_FOREGROUND,
                            "The ad can not be shown when app is not in foreground.", ERROR_DOMAIN, null, null));
                }
                return;
            }
            PlaceholderAdActivity.showing = this;
            activity.startActivity(new Intent(activity, PlaceholderAdActivity.class));
        }

        /** The placeholder screen is up: shown, then the impression (which pays). */
        public void shown() {
            if (fullScreenListener != null) {
                fullScreenListener.onAdShowed();
            }
            impression();
        }

        public void clicked() {
            try {
                if (fullScreenListener != null) {
                    fullScreenListener.onAdClicked();
                } else if (adListener != null) {
                    adListener.onAdClicked();
                }
                if (clickListener != null) {
                    clickListener.onAdClicked();
                }
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }

        public void dismissed() {
            if (fullScreenListener != null) {
                fullScreenListener.onAdDismissed();
            }
        }

        private void impression() {
            if (!loaded || impressed) {
                return;
            }
            impressed = true;
            if (fullScreenListener != null) {
                fullScreenListener.onAdImpression();
            }
            post(() -> {
                try {
                    if (adListener != null) {
                        adListener.onAdImpression();
                    }
                    pay(paidEventListener);
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            });
        }

        @Override public void setAdListener(AdListenerInterface listener) { this.adListener = listener; }
        @Override public void setAdClickListener(AdClickListenerInterface listener) { this.clickListener = listener; }
        @Override public void setPaidEventListener(PaidEventListener listener) { this.paidEventListener = listener; }
        @Override public void setFullScreenContentListener(FullScreenContentListener listener) { this.fullScreenListener = listener; }
        @Override public void setAppEventListener(AppEventCallback listener) { this.appEventListener = listener; }
        @Override public AppEventCallback getAppEventListener() { return appEventListener; }
        @Override public AdListenerInterface getAdListener() { return adListener; }
        @Override public String getAdUnitId() { return adUnitId; }
        @Override public AdSizeParcel getAdSize() { return size; }
        @Override public boolean isLoading() { return false; }
        @Override public void pause() { }
        @Override public void resume() { }
        @Override public void stop() { }
        @Override public void destroy() { }
        @Override public void dismiss() { }
        @Override public void setAdSize(AdSizeParcel size) { }
        @Override public void setAdCallback(af0 callback) { }
        @Override public void initialize(df0 listener, String value) { }
        @Override public String getAdapterName() { return null; }
        @Override public void setAdRenderListener(yz listener) { }
        @Override public void setAdOptions(AdOptions options) { }
        @Override public void setAppMuted(boolean muted) { }
        @Override public boolean isAppMuted() { return false; }
        @Override public void setAdInfo(kh0 info) { }
        @Override public void setMediationAdapter(String adapter) { }
        @Override public VideoControllerInterface getVideoController() { return null; }
        @Override public void setAdFlags(ParcelableFlags flags) { }
        @Override public void setAdSizeInfo(SizeParcel size) { }
        @Override public String getMediationAdapterClassName() { return null; }
        @Override public void setManualImpressions(boolean enabled) { }
        @Override public void setAdMetadataListener(AdMetadataListener listener) { }
        @Override public Bundle getExtras() { return new Bundle(); }
        @Override public void setContentUrl(String url) { }
        @Override public void setExtraInfo(ExtraInfo info) { }
        @Override public void setAdInfoListener(jt listener) { }
        @Override public AdInfoInterface getResponseInfo() { return null; }
    }

    /** A placeholder native ad loader builder: its ad loader brings a NativeAd to the native-ad listener, or the error. */
    static final class PlaceholderAdLoader extends AdLoaderBuilderStub {
        private final String adUnitId;
        private AdListenerInterface adListener;
        private b80 nativeAdListener;

        PlaceholderAdLoader(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public AdLoaderInterface getAdLoader() {
            return new AdLoaderStub() {
                @Override
                public void loadAd(AdRequestParcel request, int count) {
                    post(() -> {
                        AdResponseParcel error = loadError(adUnitId);
                        try {
                            if (error != null) {
                                adListener.onAdRequest(error);
                            } else {
                                nativeAdListener.a(ObjectWrapper.wrap(new NativeAd(adListener)));
                            }
                        } catch (RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                }

                @Override public String getAdUnitId() { return adUnitId; }
                @Override public String getResponseId() { return null; }
                @Override public boolean isReady() { return true; }
                @Override public void loadAd(AdRequestParcel request) { loadAd(request, 1); }
            };
        }

        @Override public void setCallback(AdListenerInterface listener) { this.adListener = listener; }
        @Override public void setNativeAdListener(b80 listener) { this.nativeAdListener = listener; }
        @Override public void createBannerAdManager(r30 bannerListener, AdSizeParcel adSizeParcel) { }
        @Override public void setVideoListener(u30 videoListener) { }
        @Override public void setAdEventListener(h30 eventListener) { }
        @Override public void setAdOptions(adconfig.AdOptions adOptions) { }
        @Override public void setAdRequestParcel(v10 requestParcel) { }
        @Override public void setAppEventListener(AppEventListenerProxy appEventListener) { }
        @Override public void setAdListener(d30 adListener) { }
        @Override public void setAdSizeOptions(r70 sizeOptions) { }
        @Override public void setRequestInfo(adconfig.AdRequestInfo adRequestInfo) { }
        @Override public void createAdLoader(String name, n30 firstListener, k30 secondListener) { }
    }
}
