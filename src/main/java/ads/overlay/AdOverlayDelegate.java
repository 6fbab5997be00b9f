/*
 * Runs a full-screen ad overlay inside a host Activity. d3 reads the AdOverlayInfoParcel from the
 * launching intent, builds an OverlayLayout and calls setupAdView, which either borrows the ad's
 * existing web view or creates a new one, then places it in the layout with a close button. The
 * pairs l/m and q/p forward pause and resume to the parcel's listener and the web view; the cz.U3
 * flag picks which pair touches the web view. Once the activity is finishing, scheduleDestroy and
 * restoreWebView detach the web view, hand it back to its placeholder or the application context,
 * and report exitReason.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.o40;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.pe0;
import com.google.android.gms.internal.ads.q32;
import com.google.android.gms.internal.ads.q40;
import com.google.android.gms.internal.ads.q91;
import com.google.android.gms.internal.ads.rt0;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.xg1;
import com.google.android.gms.internal.ads.yd0;

import java.util.Collections;

import ads.core.Ads;
import ads.core.OverlayConfig;
import app.ads.AdComponents;
import app.ads2.AdWebUtil;
import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * This class is used to expand an ad.
 */
public class AdOverlayDelegate extends pe0 implements Callback {
    /**
     * Guards readyToClose and hideRunnable, so the check-and-post in scheduleDestroy and the
     * re-post in cancelScheduledClose cannot interleave.
     */
    private final Object lock = new Object();
    /**
     * Alpha zero lets whatever is behind the activity show through; it is used when
     * forceFullscreen is set.
     */
    static final int TRANSPARENT = Color.argb(0, 0, 0, 0);
    protected final Activity activity;
    CloseButton closeButton;
    cs0 adWebView;
    FrameLayout customViewContainer;
    WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Stays null until d3 parses the intent, which is why most callbacks null-check it before use.
     */
    AdOverlayInfoParcel overlayInfo;
    /**
     * Set only by scheduleDestroy when the close is deferred; cancelScheduledClose re-posts it to
     * run at once.
     */
    private Runnable hideRunnable;
    /**
     * Once true, scheduleDestroy skips the deferred path and restores the web view immediately.
     */
    private boolean readyToClose;
    /**
     * Becomes true after setContentView; setupAdView then skips requestWindowFeature, which
     * Android only accepts before content is set.
     */
    private boolean hasContentView;
    /**
     * Makes the teardown in scheduleDestroy run at most once, even though several lifecycle
     * callbacks call it.
     */
    private boolean finishHandled = false;

    // This boolean tracks whether or not the web view has already been released.
    private boolean isClosed = false;
    /**
     * Read from an intent extra that defaults to true; when false, d3 skips the open
     * notifications.
     */
    private boolean showTransition = true;

    OverlayLayout layout;
    boolean customViewShowing = false;
    /**
     * Set only for overlay type 2; it records where the borrowed web view came from so
     * restoreWebView can put it back.
     */
    ViewPlaceholder placeholder;
    /**
     * Loaded from the saved bundle in d3 and written back in S, so the value survives activity
     * recreation.
     */
    boolean wasRestored = false;
    boolean forceFullscreen = false;
    /**
     * True while initAdView is held back until the screen orientation matches the request;
     * resumePendingInit clears it and runs the init.
     */
    boolean orientationPending = false;

    /**
     * Starts at 1. e and N reset it to 1, onDone sets 2 and finishOverlay sets 3; d3 sets 4 on
     * failure or above its threshold. It reaches onOverlayClosed as is and Y0 minus one.
     */
    int exitReason = 1;

    public AdOverlayDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void r() {
        AdOverlayInfoParcel adOverlayInfoParcel = this.overlayInfo;
        if (adOverlayInfoParcel != null && adOverlayInfoParcel.q != null) {
            this.overlayInfo.q.onOverlayHidden();
        }
    }

    /**
     * Fullscreen is dropped when forceFullscreen holds without allowLockedOrientation, or when the
     * device-info check e returns true. Otherwise it is immersive when config C asks for
     * immersiveMode. Example: forceFullscreen true and C null gives allowLockedOrientation false,
     * so fullscreen is false.
     */
    private final void updateSystemUi(Configuration newConfig) {
        boolean fullscreen = true;
        boolean immersive = false;
        AdOverlayInfoParcel adInfo = this.overlayInfo;
        boolean allowLockedOrientation = adInfo != null && adInfo.C != null && adInfo.C.allowLockedOrientation;
        boolean isPortrait = Ads.getDeviceInfo().e(this.activity, newConfig);
        if ((forceFullscreen && !allowLockedOrientation) || isPortrait) {
            fullscreen = false;
        } else if (this.overlayInfo != null && this.overlayInfo.C != null && this.overlayInfo.C.immersiveMode) {
            immersive = true;
        }
        Window window = this.activity.getWindow();
        // With cz.Y0 on, only the decor view's visibility bits are set and the window flags are
        // left untouched.
        if ((Boolean) AdComponents.getTertiary().getValue(cz.Y0)) {
            window.getDecorView().setSystemUiVisibility(fullscreen ? (immersive ? 5894 : 5380) : 256);
            return;
        }
        if (!fullscreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Non-immersive fullscreen relies on the window flags alone; only immersive mode also sets
        // the visibility bits.
        if (!immersive) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(4098);
    }

    @Override
    public final void R(IObjectWrapper wrapper) {
        // The caller passes the new Configuration wrapped; it is unwrapped and the system UI is
        // reapplied.
        updateSystemUi((Configuration) ObjectWrapper.unwrap(wrapper));
    }

    /**
     * Does nothing when either argument is null, so callers need not check.
     */
    private static final void trackView(IObjectWrapper wrapper, View view) {
        if (wrapper == null || view == null) {
            return;
        }
        Ads.getViewability().c(wrapper, view);
    }

    /**
     * Needs layout and overlayInfo to be built. The button sits on the right when cz.U0 or
     * yDirection is set, with the padding on that side. Example: padding 10 with invertLeft true
     * gives right padding 10, left 0, aligned to the parent's top-right.
     */
    public final void createCloseButton(boolean yDirection) {
        int padding = (Integer) AdComponents.getTertiary().getValue(cz.W3);
        boolean leftAbovePrivate = (Boolean) AdComponents.getTertiary().getValue(cz.U0);
        boolean invertLeft = leftAbovePrivate || yDirection;
        CloseButtonParams params = new CloseButtonParams();
        params.size = 50;
        params.rightPadding = invertLeft ? padding : 0;
        params.leftPadding = invertLeft ? 0 : padding;
        params.topPadding = padding;

        this.closeButton = new CloseButton(this.activity, params, this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(invertLeft ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        // Hidden state is applied before the button is added, so it never briefly appears in the
        // wrong state.
        updateCloseButton(yDirection, this.overlayInfo.u);
        this.layout.addView(this.closeButton, lp);
    }

    public final void setBackgroundTransparent(boolean active) {
        if (active) {
            this.layout.setBackgroundColor(TRANSPARENT);
        } else {
            this.layout.setBackgroundColor(Color.BLACK);
        }
    }

    /**
     * Hidden when closeEnabled holds, or when closeable holds without closeAllowed. Each flag
     * needs both its cz switch and the matching OverlayConfig field. Example: closeable true,
     * closeAllowed false and closeEnabled false gives hidden. With closeable false the button
     * shows unless closeEnabled holds.
     */
    public final void updateCloseButton(boolean yDirection, boolean closeable) {
        boolean closeAllowed = (Boolean) AdComponents.getTertiary().getValue(cz.S0)
                && overlayInfo != null && overlayInfo.C != null && overlayInfo.C.customCloseAllowed;
        boolean closeEnabled = (Boolean) AdComponents.getTertiary().getValue(cz.T0)
                && overlayInfo != null && overlayInfo.C != null && overlayInfo.C.hideCloseButton;
        if (yDirection && closeable && closeAllowed && !closeEnabled) {
            new yd0(adWebView, StringDecoder.decode("", "")).c(StringDecoder.decode("", ""));
        }
        CloseButton closeButton = this.closeButton;
        if (closeButton != null) {
            closeButton.setHidden((!closeEnabled && (!closeable || closeAllowed)) ? false : true);
        }
    }

    /**
     * Marks the overlay ready so later scheduleDestroy calls restore at once. Any pending delayed
     * run of hideRunnable is removed and reposted immediately. restoreWebView returns early after
     * its first run, so a second run does nothing.
     */
    public final void cancelScheduledClose() {
        synchronized (lock) {
            readyToClose = true;
            if (hideRunnable != null) {
                AdWebUtil.mainThreadHandler
                        .removeCallbacks(hideRunnable);
                AdWebUtil.mainThreadHandler.post(hideRunnable);
            }
        }
    }

    /**
     * Skipped only when the app's target SDK lies within [Y4, Z4] and the device API within [a5,
     * b5], all bounds inclusive. Example: with both ranges 26..27, target 27 on API 26 is skipped
     * and target 28 is applied. Failures are reported, not thrown.
     */
    public final void setRequestedOrientation(int orientation) {
        int targetSdk = activity.getApplicationInfo().targetSdkVersion;
        if (targetSdk >= (Integer) AdComponents.getTertiary().getValue(cz.Y4)) {
            if (activity.getApplicationInfo().targetSdkVersion <= (Integer) AdComponents.getTertiary().getValue(cz.Z4)) {
                int apiLevel = Build.VERSION.SDK_INT;
                if (apiLevel >= (Integer) AdComponents.getTertiary().getValue(cz.a5)) {
                    if (apiLevel <= (Integer) AdComponents.getTertiary().getValue(cz.b5)) {
                        return;
                    }
                }
            }
        }
        try {
            activity.setRequestedOrientation(orientation);
        } catch (Throwable e) {
            Ads.getEnvironment().reportException(e, StringDecoder.decode("", ""));
        }
    }

    /**
     * Swaps the overlay layout for a black full-size container holding the given view;
     * hideCustomView reverses the swap.
     */
    public final void showCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        FrameLayout contentView = new FrameLayout(activity);
        this.customViewContainer = contentView;
        contentView.setBackgroundColor(Color.BLACK);
        this.customViewContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity.setContentView(customViewContainer);
        hasContentView = true;
        this.customViewCallback = customViewCallback;
        customViewShowing = true;
    }

    /**
     * When nothing is showing every step is skipped, so l can call it unconditionally. The
     * callback is told once and then cleared.
     */
    public final void hideCustomView() {
        if (overlayInfo != null && customViewShowing) {
            setRequestedOrientation(overlayInfo.x);
        }

        if (customViewContainer != null) {
            activity.setContentView(layout);
            hasContentView = true;
            customViewContainer.removeAllViews();
            customViewContainer = null;
        }
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        customViewShowing = false;
    }

    /**
     * Returning true lets the back press close the overlay. With cz.z7 on and history present, it
     * navigates back inside the web view and keeps the overlay open. Otherwise R0 decides, and a
     * refusal sends an event to the web view.
     */
    @Override
    public final boolean N() {
        exitReason = 1;
        if (adWebView == null) {
            return true;
        }
        if ((Boolean) AdComponents.getTertiary().getValue(cz.z7) && adWebView.canGoBack()) {
            adWebView.goBack();
            return false;
        }
        boolean allowClose = adWebView.R0();
        if (!allowClose) {
            adWebView.c(StringDecoder.decode("", ""), Collections.emptyMap());
        }
        return allowClose;
    }

    public final void finishOverlay() {
        this.exitReason = 3;
        this.activity.finish();
        AdOverlayInfoParcel adOverlayInfoParcel = this.overlayInfo;
        // For overlay type 5, overridePendingTransition(0, 0) turns off the closing animation.
        if (adOverlayInfoParcel != null && adOverlayInfoParcel.y == 5) {
            this.activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * The pause path. The web view is not paused when the activity is finishing with a
     * placeholder, because restoreWebView is about to return it to its original parent.
     */
    @Override
    public final void l() {
        hideCustomView();
        if (overlayInfo != null && overlayInfo.q != null) {
            overlayInfo.q.onOverlayPaused();
        }
        // cz.U3 off means this pair (l/m) pauses and resumes the web view; on means q/p does, so
        // exactly one pair acts.
        if (!(Boolean) AdComponents.getTertiary().getValue(cz.U3) && adWebView != null && (!activity.isFinishing() || placeholder == null)) {
            adWebView.onPause();
        }
        scheduleDestroy();
    }

    @Override
    public final void m() {
        if (overlayInfo != null && overlayInfo.q != null) {
            overlayInfo.q.onOverlayResumed();
        }
        // System UI is reapplied on resume because the window flags may have been reset while in
        // the background.
        updateSystemUi(activity.getResources().getConfiguration());
        if (!(Boolean) AdComponents.getTertiary().getValue(cz.U3)) {
            if (adWebView != null && !adWebView.X0()) {
                adWebView.onResume();
                return;
            }
            // Reached when there is no web view or X0 returns true; it only logs.
            wl0.g(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final void e() {
        exitReason = 1;
    }

    @Override
    public final void n() {
    }

    @Override
    public final void onDone() {
        exitReason = 2;
        activity.finish();
    }

    @Override
    public final void q5(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void q() {
        // The counterpart of l, and active only when cz.U3 is on.
        if ((Boolean) AdComponents.getTertiary().getValue(cz.U3) && adWebView != null && (!activity.isFinishing() || placeholder == null)) {
            adWebView.onPause();
        }
        scheduleDestroy();
    }

    @Override
    public final void p() {
        if ((Boolean) AdComponents.getTertiary().getValue(cz.U3)) {
            if (adWebView != null && !adWebView.X0()) {
                adWebView.onResume();
                return;
            }
            wl0.g(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final void k() {
        cs0 webView = this.adWebView;
        if (webView != null) {
            // A NullPointerException from the removal is swallowed, so teardown still reaches
            // scheduleDestroy.
            try {
                this.layout.removeView(webView.M());
            } catch (NullPointerException ignored) {
            }
        }
        scheduleDestroy();
    }

    /**
     * Runs the deferred initAdView once, then clears the flag so repeated calls do nothing.
     */
    public final void resumePendingInit() {
        if (orientationPending) {
            orientationPending = false;
            initAdView();
        }
    }

    @Override
    public void d3(Bundle bundle) {
        this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Missing bundle or key yields false.
        this.wasRestored = bundle != null && bundle.getBoolean(StringDecoder.decode("", ""), false);
        try {
            AdOverlayInfoParcel parcel = AdOverlayInfoParcel.v(this.activity.getIntent());
            this.overlayInfo = parcel;
            if (parcel == null) {
                throw new OverlayException(StringDecoder.decode("", ""));
            }
            // The threshold is compared against the parcel's A.q value; above it the exit reason
            // starts at 4.
            if (parcel.A.q > 7500000) {
                this.exitReason = 4;
            }
            if (this.activity.getIntent() != null) {
                this.showTransition = this.activity.getIntent().getBooleanExtra(StringDecoder.decode("", ""), true);
            }
            // forceFullscreen comes from config C when present; otherwise it is true only for
            // overlay type 5.
            OverlayConfig adConfig = this.overlayInfo.C;
            if (adConfig != null) {
                this.forceFullscreen = adConfig.forceFullscreen;
            } else if (this.overlayInfo.y == 5) {
                this.forceFullscreen = true;
            } else {
                this.forceFullscreen = false;
            }
            // The C dereference cannot fail: without C, forceFullscreen is true only for type 5,
            // which this check excludes.
            if (this.forceFullscreen && this.overlayInfo.y != 5 && this.overlayInfo.C.blurRadius != -1) {
                new BlurBackgroundTask(this, null).start();
            }
            // Open and click events fire only on first creation, so recreating the activity does
            // not report them twice.
            if (bundle == null) {
                if (this.showTransition) {
                    q91 openListener = this.overlayInfo.L;
                    if (openListener != null) {
                        openListener.c();
                    }
                    if (this.overlayInfo.q != null) {
                        this.overlayInfo.q.onOverlayOpened();
                    }
                }
                // Every type except 1 also reports an ad click.
                if (this.overlayInfo.y != 1) {
                    if (this.overlayInfo.p != null) {
                        this.overlayInfo.p.onAdClicked();
                    }
                    xg1 adEventListener = this.overlayInfo.M;
                    if (adEventListener != null) {
                        adEventListener.u();
                    }
                }
            }
            this.layout = new OverlayLayout(this.activity, this.overlayInfo.B, this.overlayInfo.A.o, this.overlayInfo.K);
            this.layout.setId(1000);
            Ads.getDeviceInfo().enableLayoutInCutout(this.activity);
            // Types 1 and 5 borrow the parcel's web view, 2 borrows it and records a placeholder,
            // and 3 creates a fresh one. Type 4 and any other value fail.
            switch (this.overlayInfo.y) {
                case 1:
                    setupAdView(false);
                    return;
                case 2:
                    this.placeholder = new ViewPlaceholder(this.overlayInfo.r);
                    setupAdView(false);
                    return;
                case 3:
                    setupAdView(true);
                    return;
                case 4:
                default:
                    throw new OverlayException(StringDecoder.decode("", ""));
                case 5:
                    setupAdView(false);
                    return;
            }
        } catch (OverlayException e) {
            wl0.g(e.getMessage());
            this.exitReason = 4;
            this.activity.finish();
        }
    }

    protected final void setupAdView(boolean newWebView) throws OverlayException {
        if (!hasContentView) {
            this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Window window = activity.getWindow();
        if (window == null)
            throw new OverlayException(StringDecoder.decode("", ""));

        cs0 sourceWebView = this.overlayInfo.r;
        rt0 sourceClient = sourceWebView != null ? sourceWebView.u0() : null;
        boolean customClose = sourceClient != null && sourceClient.F();
        this.orientationPending = false;
        // Init is deferred when custom close is on and the current orientation opposes the
        // requested sensor orientation, such as a landscape request while in portrait.
        if (customClose) {
            int orientation = this.overlayInfo.x;
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                this.orientationPending = this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                this.orientationPending = this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        wl0.b(StringDecoder.decode("", "") + this.orientationPending);
        setRequestedOrientation(this.overlayInfo.x);
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        wl0.b(StringDecoder.decode("", ""));
        if (this.forceFullscreen) {
            this.layout.setBackgroundColor(TRANSPARENT);
        } else {
            this.layout.setBackgroundColor(Color.BLACK);
        }
        activity.setContentView(layout);
        hasContentView = true;
        // New web view: built from the source view's properties, wired to the parcel's handlers,
        // then loads z as a URL or v as data with base URL t. Having neither fails.
        if (newWebView) {
            cs0 createdWebView;
            try {
                Ads.getWebViewFactory();
                createdWebView = os0.a(this.activity, this.overlayInfo.r != null ? this.overlayInfo.r.w() : null, this.overlayInfo.r != null ? this.overlayInfo.r.l1() : null, true, customClose, null, null, this.overlayInfo.A, null, null, this.overlayInfo.r != null ? this.overlayInfo.r.o() : null, lu.a(), null, null);

                this.adWebView = createdWebView;
            } catch (Exception e) {
                wl0.e(StringDecoder.decode("", ""), e);
                throw new OverlayException(StringDecoder.decode("", ""), e);
            }
            rt0 webViewClient = createdWebView.u0();
            AdOverlayInfoParcel adOverlayInfoParcel = this.overlayInfo;
            o40 eventHandler = adOverlayInfoParcel.D;
            q40 messageHandler = adOverlayInfoParcel.s;
            LaunchListener launchListener = adOverlayInfoParcel.w;
            cs0 originalWebView = adOverlayInfoParcel.r;
            webViewClient.k0(null, eventHandler, null, messageHandler, launchListener, true, null, originalWebView != null ? originalWebView.u0().f() : null, null, null, null, null, null, null, null, null, null);
            adWebView.u0().T(new SignalCallback(this));

            String url = this.overlayInfo.z;
            if (url != null) {
                adWebView.loadUrl(url);
            } else {
                String data = this.overlayInfo.v;
                if (data == null) {
                    throw new OverlayException(StringDecoder.decode("", ""));
                }
                this.adWebView.loadDataWithBaseURL(this.overlayInfo.t, data, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
            }

            cs0 parentWebView = this.overlayInfo.r;
            if (parentWebView != null) {
                // The source web view gets a reference to this overlay.
                parentWebView.i1(this);
            }
        } else {
            (adWebView = this.overlayInfo.r).c1(this.activity);
        }
        // Both the borrowed and the new web view are bound to this overlay.
        adWebView.b1(this);

        if (this.overlayInfo.r != null) {
            trackView(this.overlayInfo.r.U0(), layout);
        }

        // Type 5 never adds the web view to the layout; it ends in q32.F1 instead of getting a
        // close button.
        if (this.overlayInfo.y != 5) {
            ViewParent parent = adWebView.getParent();
            // The view is detached from its old parent first, because Android rejects adding a
            // view that already has a parent.
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(adWebView.M());
            }
            if (forceFullscreen) {
                adWebView.K0();
            }
            layout.addView(adWebView.M(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // A new web view is not initialised here, and neither is one whose orientation is pending;
        // resumePendingInit handles the pending case.
        if (!newWebView && !orientationPending) {
            initAdView();
        }
        if (this.overlayInfo.y != 5) {
            createCloseButton(customClose);
            // If t0 returns true, the button state is reapplied with closeable true.
            if (adWebView.t0()) {
                updateCloseButton(customClose, true);
                return;
            }
            return;
        }
        q32.F1(this.activity, this, this.overlayInfo.I, this.overlayInfo.F, this.overlayInfo.G, this.overlayInfo.H, this.overlayInfo.E, this.overlayInfo.J);
    }

    protected final void initAdView() {
        adWebView.G0();
    }

    public final void setRetainLayout() {
        this.layout.retainLayout = true;
    }

    @Override
    public final void x() {
        hasContentView = true;
    }

    @Override
    public final void S(Bundle bundle) {
        // Saves the flag under the same key d3 reads back.
        bundle.putBoolean(StringDecoder.decode("", ""), wasRestored);
    }

    /**
     * Acts only when the activity is finishing, and only once. If the overlay is not ready and y()
     * returns true, restoreWebView is deferred by cz.R0 milliseconds, after an optional
     * onOverlayClosing. Otherwise it runs at once. Example: exitReason 3 passes 2 to Y0.
     */
    protected final void scheduleDestroy() {
        if (activity.isFinishing() && !finishHandled) {
            finishHandled = true;
            cs0 webView = this.adWebView;
            if (webView != null) {
                this.adWebView.Y0(this.exitReason - 1);
                synchronized (lock) {
                    if (!readyToClose && this.adWebView.y()) {
                        if ((Boolean) AdComponents.getTertiary().getValue(cz.S3) && !isClosed && overlayInfo != null && overlayInfo.q != null) {
                            this.overlayInfo.q.onOverlayClosing();
                        }
                        this.hideRunnable = this::restoreWebView;
                        AdWebUtil.mainThreadHandler.postDelayed(this.hideRunnable, (Long) AdComponents.getTertiary().getValue(cz.R0));
                        // Returning inside the synchronized block releases the lock and skips the
                        // immediate restore below.
                        return;
                    }
                }
            }
            this.restoreWebView();
        }
    }

    /**
     * The isClosed guard makes repeat calls no-ops. The web view goes back to its placeholder at
     * the original index with the original params, or is rebound to the application context. Then
     * onOverlayClosed receives exitReason.
     */
    final void restoreWebView() {
        if(isClosed) return;
        isClosed = true;
        if(adWebView != null) {
            this.layout.removeView(adWebView.M());
            if(placeholder != null) {
                adWebView.c1(placeholder.context);
                adWebView.Q0(false);
                placeholder.parent.addView(adWebView.M(), placeholder.index, placeholder.layoutParams);
                this.placeholder = null;
            } else if(activity.getApplicationContext() != null) {
                this.adWebView.c1(this.activity.getApplicationContext());
            }
            this.adWebView = null;
        }
        AdOverlayInfoParcel adOverlayInfoParcel = this.overlayInfo;
        if(adOverlayInfoParcel != null && adOverlayInfoParcel.q != null) {
            this.overlayInfo.q.onOverlayClosed(this.exitReason);
        }
        AdOverlayInfoParcel adOverlayInfoParcel2 = this.overlayInfo;
        if(adOverlayInfoParcel2 == null || adOverlayInfoParcel2.r == null) return;
        trackView(this.overlayInfo.r.U0(), this.overlayInfo.r.M());
    }

    /**
     * The new button is built with yDirection true, so it is placed on the right.
     */
    public final void removeCloseButton() {
        this.layout.removeView(this.closeButton);
        createCloseButton(true);
    }
}
