/*
 * Collects static helpers an ad SDK uses around web content and views: HTTP setup and user-agent
 * building, WebView resource responses, view and screen visibility checks, app metadata reads, and
 * launching URLs or activities. Most helpers are stateless and read remote flags through
 * AdComponents.getTertiary() on each call. Instance state is small: a lazily built user agent
 * guarded by userAgentLock, two cached regex patterns, an enabled flag read by isViewVisible, and
 * flags that keep each broadcast receiver from being registered twice. getUserAgent feeds
 * configureConnection and loadResource, and getAlphaPercent feeds both isViewVisible and
 * logViewDebugInfo.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import com.android.volley.Request;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.at0;
import com.google.android.gms.internal.ads.b00;
import com.google.android.gms.internal.ads.br2;
import com.google.android.gms.internal.ads.c10;
import com.google.android.gms.internal.ads.ce3;
import com.google.android.gms.internal.ads.ch0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.g14;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.r33;
import com.google.android.gms.internal.ads.td3;
import com.google.android.gms.internal.ads.tr0;
import com.google.android.gms.internal.ads.vl0;
import com.google.android.gms.internal.ads.vr1;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.yq2;

import ads.core.Ads;

import app.ads.AdComponents;
import app.ads.AdClient;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.util.ClientLibraryUtils;
import com.google.android.gms.common.util.CrashUtils;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import ads.manager.AdView;
import app.resources.StringResources;

import util.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.concurrent.GuardedBy;

import androidx.browser.customtabs.CustomTabsIntent;

public final class AdWebUtil {

    /**
     * Shared by every caller because it is static; it wraps the main looper, so anything posted
     * through it runs on the UI thread.
     */
    public static final r33 mainThreadHandler;

    static {
        mainThreadHandler = new SafeHandler(Looper.getMainLooper());
    }

    /**
     * Holds the last compiled include regex so matchesCached only recompiles when the configured
     * pattern string changes.
     */
    private final AtomicReference includePattern = new AtomicReference(null);
    /**
     * Same caching role as includePattern, but for the exclude regex read from a different flag.
     */
    private final AtomicReference excludePattern = new AtomicReference(null);
    /**
     * Guards userAgent so concurrent getUserAgent callers build the string once and all see the
     * same cached value.
     */
    private final Object userAgentLock = new Object();
    /**
     * Single-threaded, so work handed to it by fetchAsync is never run on two threads at once.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Read by isViewVisible: while true, a locked keyguard does not make a view count as hidden.
     * setEnabled is the only code shown that changes it.
     */
    private boolean enabled = true;
    @GuardedBy("userAgentLock")
    private String userAgent;
    /**
     * Set after the first successful registerScreenReceiver so later calls return false instead of
     * registering a second receiver.
     */
    private boolean screenReceiverRegistered = false;
    /**
     * Same one-shot guard as screenReceiverRegistered, for the click receiver.
     */
    private boolean clickReceiverRegistered = false;

    // Runs directly when off the main thread; otherwise hands off to a background executor.
    public static void runOffMainThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            runnable.run();
        } else {
            km0.a.execute(runnable);
        }
    }

    /**
     * Returns true only when the view's root context is an Activity whose window has
     * FLAG_SHOW_WHEN_LOCKED set; a non-Activity context or a missing window gives false.
     * isViewVisible uses it to let such windows count as visible over the lock screen.
     */
    public static final boolean isWindowSecure(View view) {
        View rootView = view.getRootView();
        Activity activity = null;
        if (rootView != null) {
            Context context = rootView.getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        }
        WindowManager.LayoutParams attributes = null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                attributes = window.getAttributes();
            }
        }
        return attributes != null && (attributes.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }

    /**
     * Does nothing for a null intent. getExtras returns a copy, so the bundle is edited and then
     * merged back with putExtras; an intent without extras gets a fresh bundle. Existing extras
     * are kept.
     */
    public static final void addPackageExtra(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        bundle.putBinder(StringDecoder.decode("", ""), null);
        bundle.putString(StringDecoder.decode("", ""), context.getPackageName());
        intent.putExtras(bundle);
    }

    /**
     * Prefers the application context so the metadata lookup does not depend on a short-lived
     * Activity context. Returns an empty string when no valid value is found.
     */
    public static final String getMetadataString(Context context) {
        Context ctx = context;
        if (context.getApplicationContext() != null) {
            ctx = context.getApplicationContext();
        }
        return getValidMetaString(getAppMetaData(ctx));
    }

    /**
     * Fallback user agent built from the platform: release version (only when non-null), default
     * locale, then device and display build names. The display part is added only when the device
     * name is present. It is not cached here; getUserAgent caches it.
     */
    static final String buildDefaultUserAgent() {
        StringBuilder stringBuilder = new StringBuilder(256);
        stringBuilder.append(StringDecoder.decode("", ""));
        if (Build.VERSION.RELEASE != null) {
            stringBuilder.append(" ");
            stringBuilder.append(Build.VERSION.RELEASE);
        }
        stringBuilder.append(StringDecoder.decode("", ""));
        stringBuilder.append(Locale.getDefault());
        if (Build.DEVICE != null) {
            stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder.append(Build.DEVICE);
            if (Build.DISPLAY != null) {
                stringBuilder.append(StringDecoder.decode("", ""));
                stringBuilder.append(Build.DISPLAY);
            }
        }
        stringBuilder.append(StringDecoder.decode("", ""));
        return stringBuilder.toString();
    }

    public static final DisplayMetrics getDisplayMetrics(WindowManager windowManagerImpl) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManagerImpl.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    // Lowest alpha along the view's parent chain, as a percentage.
    public static final long getAlphaPercent(View view) {
        Object parent = view;
        float minAlpha = Float.MAX_VALUE;
        while (true) {
            if (parent instanceof View) {
                View parentView = (View) parent;
                minAlpha = Math.min(minAlpha, parentView.getAlpha());
                parent = parentView.getParent();
                if (!(minAlpha <= 0.0f)) {
                    continue;
                }
            }
            float clampedAlpha = minAlpha < 0.0f ? 0.0f : minAlpha;
            return Math.round(clampedAlpha * 100.0f);
        }
    }

    /**
     * Performs a blocking GET that waits up to 60 seconds for the body, so it must not run on the
     * main thread. Sends the shared user agent plus one fixed header. Returns null when the body
     * is null or the request fails, times out or is interrupted; failures are logged, not thrown.
     */
    public static final WebResourceResponse loadResource(Context context, String sdkVersion, String url) {
        try {
            Map headers = new HashMap();
            headers.put(StringDecoder.decode("", ""), Ads.getAdWebUtil().getUserAgent(context, sdkVersion));
            headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // get(60, SECONDS) throws TimeoutException after one minute, which the catch below
            // turns into a null result.
            String body = (String) new NetworkClient(context).sendRequest(Request.Method.GET, url, headers, null).get(60L, TimeUnit.SECONDS);
            if (body != null) {
                byte[] bytes = body.getBytes(StringDecoder.decode("", ""));
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                String mime = StringDecoder.decode("", "");
                String encoding = StringDecoder.decode("", "");
                return new WebResourceResponse(mime, encoding, byteArrayInputStream);
            }
        } catch (IOException | ExecutionException | InterruptedException | TimeoutException e) {
            wl0.h(StringDecoder.decode("", ""), e);
        }
        return null;
    }

    /**
     * Falls back to a fixed string when the environment has no Resources, so callers never get
     * null.
     */
    public static final String getStringResource() {
        Resources resources = Ads.getEnvironment().getResources();
        return resources != null ? resources.getString(StringResources.defaultLabel) : StringDecoder.decode("", "");
    }

    /**
     * Loads a class by name through the context's class loader, creates it with its no-argument
     * constructor, and requires the result to be an IBinder. Any reflection failure is reported
     * and yields null; a non-binder object is logged and also yields null.
     */
    public static final RemoteCallback getRemoteService(Context context) {
        Object loadedObj;
        try {
            ClassLoader classLoader = context.getClassLoader();
            String remoteServiceName = StringDecoder.decode("", "");
            Class loadedClass = classLoader.loadClass(remoteServiceName);
            Constructor declaredConstructor = loadedClass.getDeclaredConstructor(new Class[0]);
            loadedObj = declaredConstructor.newInstance(new Object[0]);
        } catch (Exception e) {
            Ads.getEnvironment().reportException(e, StringDecoder.decode("", ""));
            return null;
        }
        if (!(loadedObj instanceof IBinder)) {
            String bindError = StringDecoder.decode("", "");
            wl0.d(bindError);
            return null;
        }
        IBinder binder = (IBinder) loadedObj;
        RemoteCallback result = null;
        if (binder != null) {
            String descriptor = StringDecoder.decode("", "");
            // queryLocalInterface returns the in-process implementation when the binder lives in
            // this process; otherwise the binder is wrapped in ProxyStub so calls go through the
            // binder.
            IInterface localInterface = binder.queryLocalInterface(descriptor);
            if (localInterface instanceof RemoteCallback) {
                result = (RemoteCallback) localInterface;
            } else {
                result = new ProxyStub(binder);
            }
        }
        return result;
    }

    /**
     * Checks the permission for this app's own package, using the context returned by ch0.a,
     * through the Play services package manager wrapper.
     */
    public static final boolean isPermissionGranted(Context context, String permission) {
        Context ctx = ch0.a(context);
        String pkgName = ctx.getPackageName();
        int result = Wrappers.packageManager(ctx).checkPermission(permission, pkgName);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Decides in order: false unless vl0.l() and the Z3 flag both hold; false when the URL appears
     * in the b4 block list; true when the a4 allow list is empty; otherwise true only when the URL
     * is in the allow list. Both lists are compared by exact string equality, not prefix or
     * pattern.
     */
    public static final boolean shouldLoadUrl(String url) {
        if (!vl0.l()) {
            return false;
        }
        boolean processCache = (Boolean) AdComponents.getTertiary().getValue(cz.Z3);
        if (!processCache) {
            return false;
        }
        String filtered = (String) AdComponents.getTertiary().getValue(cz.b4);
        // An empty block list is skipped because splitting an empty string would still yield one
        // empty entry.
        if (!filtered.isEmpty()) {
            String del = StringDecoder.decode("", "");
            String[] patterns = filtered.split(del);
            for (String item : patterns) {
                if (item.equals(url)) {
                    return false;
                }
            }
        }
        String accepted = (String) AdComponents.getTertiary().getValue(cz.a4);
        if (accepted.isEmpty()) {
            return true;
        }
        String del2 = StringDecoder.decode("", "");
        String[] allowed = accepted.split(del2);
        for (String item : allowed) {
            if (item.equals(url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null context, or a context whose keyguard service is missing or of another type, gives
     * false rather than throwing.
     */
    public static final boolean isDeviceLocked(Context context) {
        if (context == null) {
            return false;
        }
        KeyguardManager km = getKeyguardManager(context);
        return km != null && km.isKeyguardLocked();
    }

    /**
     * Returns true only for ClassNotFoundException. Any other Throwable, such as a linkage error,
     * is logged and reported and the method returns false, treating the class as present.
     */
    public static final boolean isClassMissing(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            String className = StringDecoder.decode("", "");
            classLoader.loadClass(className);
        } catch (ClassNotFoundException notFound) {
            return true;
        } catch (Throwable error) {
            String message = StringDecoder.decode("", "");
            wl0.e(message, error);
            Ads.getEnvironment().reportException(error, StringDecoder.decode("", ""));
        }
        return false;
    }

    /**
     * True only when this process is found among running processes with IMPORTANCE_FOREGROUND,
     * input is not restricted by the keyguard, and the screen is on. Missing services, a null
     * process list, or any Throwable give false.
     */
    public static final boolean isAppInForeground(Context context) {
        try {
            String activitySvc = StringDecoder.decode("", "");
            ActivityManager am = (ActivityManager) context.getSystemService(activitySvc);
            String keyguardSvc = StringDecoder.decode("", "");
            KeyguardManager km = (KeyguardManager) context.getSystemService(keyguardSvc);
            if (am == null || km == null) {
                return false;
            }
            List processes = am.getRunningAppProcesses();
            if (processes == null) {
                return false;
            }
            Iterator iterator = processes.iterator();
            ActivityManager.RunningAppProcessInfo found = null;
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                // Matched against this process's pid; the loop stops at the first matching entry.
                int pid = android.os.Process.myPid();
                if (pid == info.pid) {
                    found = info;
                    break;
                }
            }
            if (found == null) {
                return false;
            }
            if (found.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && !km.inKeyguardRestrictedInputMode()) {
                String powerSvc = StringDecoder.decode("", "");
                PowerManager pm = (PowerManager) context.getSystemService(powerSvc);
                if (pm != null && pm.isScreenOn()) {
                    return true;
                }
            }
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * True only when a non-empty value is stored under the key but getValidMetaString rejects it,
     * meaning it matches neither accepted pattern. A null bundle gives false.
     */
    public static final boolean hasAdUnitMetadata(Context context) {
        Bundle metaData = getAppMetaData(context);
        String adUnitKey = StringDecoder.decode("", "");
        String adUnitId = metaData == null ? null : metaData.getString(adUnitKey);
        String metaStr = getValidMetaString(metaData);
        return TextUtils.isEmpty(metaStr) && !TextUtils.isEmpty(adUnitId);
    }

    /**
     * Compares the decor view's global visible rect with the window's visible display frame: both
     * bottoms must be non-zero and the tops equal. A non-Activity context, missing window or
     * missing decor view gives false.
     */
    public static final boolean isActivityVisible(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        Window window = activity.getWindow();
        if (window == null || window.getDecorView() == null) {
            return false;
        }
        Rect visibleRect = new Rect();
        Rect displayRect = new Rect();
        window.getDecorView().getGlobalVisibleRect(visibleRect, null);
        window.getDecorView().getWindowVisibleDisplayFrame(displayRect);
        if (visibleRect.bottom != 0 && displayRect.bottom != 0 && visibleRect.top == displayRect.top) {
            return true;
        }
        return false;
    }

    /**
     * Builds and logs one formatted line describing a view: identity, package, creative and
     * ad-unit details, class, screen position, full and visible sizes, alpha percent and the flags
     * in binary. Any exception is caught and logged, so this never fails the caller.
     */
    public static final void logViewDebugInfo(View view, int flags, MotionEvent motionEvent) {
        View targetView = view;
        int width = 0;
        int height = 0;
        String packageName;
        int location[] = new int[2];
        Rect rect = new Rect();
        try {
            Context context = targetView.getContext();
            packageName = context.getPackageName();
            String format = StringDecoder.decode("", "");
            // A vr1 wrapper is replaced by its first child so the rest of the method inspects the
            // wrapped view.
            if (targetView instanceof vr1) {
                targetView = ((vr1) targetView).getChildAt(0);
            }
            String errorMsg;
            int errorCode;
            if ((targetView instanceof AdView) || (targetView instanceof NativeAdView)) {
                errorMsg = StringDecoder.decode("", "");
                errorCode = 1;
            } else {
                errorMsg = StringDecoder.decode("", "");
                errorCode = 0;
            }
            // Visible width and height stay 0 when no part of the view is on screen.
            if (targetView.getLocalVisibleRect(rect)) {
                width = rect.width();
                height = rect.height();
            }
            Ads.getAdWebUtil();
            long alphaPercent = getAlphaPercent(targetView);
            targetView.getLocationOnScreen(location);
            int xPos = location[0];
            int yPos = location[1];
            boolean isAdView = targetView instanceof at0;
            String adUnitId = StringDecoder.decode("", "");
            // For an at0 view with a non-null H0() result, adUnitId is taken from it and written
            // into the content description together with the view's hash code.
            if (isAdView) {
                at0 adView = (at0) targetView;
                br2 adSize = adView.H0();
                if (adSize != null) {
                    adUnitId = adSize.b;
                    int hashCode = targetView.hashCode();
                    targetView.setContentDescription(adUnitId + format + hashCode);
                }
            }
            boolean isNativeView = targetView instanceof tr0;
            String creativeId = StringDecoder.decode("", "");
            // A tr0 view with non-null G() data overrides the message, code and creative id picked
            // by the view-type check above.
            if (isNativeView) {
                tr0 nativeView = (tr0) targetView;
                yq2 nativeData = nativeView.G();
                if (nativeData != null) {
                    errorMsg = yq2.a(nativeData.b);
                    errorCode = nativeData.f;
                    creativeId = nativeData.F;
                }
            }
            // Locale.US keeps number formatting stable whatever the device locale.
            Locale locale = Locale.US;
            int viewHash = targetView.hashCode();
            int viewWidth = targetView.getWidth();
            int viewHeight = targetView.getHeight();
            String className = targetView.getClass().getName();
            // Radix 2 renders the flags as bits, so flags 5 logs as 101.
            String binFlags = Integer.toString(flags, 2);
            Object[] args = {
                    viewHash,
                    packageName,
                    creativeId,
                    adUnitId,
                    errorMsg,
                    errorCode,
                    className,
                    xPos,
                    yPos,
                    viewWidth,
                    viewHeight,
                    width,
                    height,
                    alphaPercent,
                    binFlags
            };
            String formattedLog = StringDecoder.decode("", "");
            String logMessage = String.format(locale, formattedLog, args);
            wl0.f(logMessage);
        } catch (Exception e) {
            String logError = StringDecoder.decode("", "");
            wl0.e(logError, e);
        }
    }

    /**
     * Wraps the single URL in a list and starts one UrlTask per entry, so each call starts exactly
     * one task.
     */
    public static final void runUrlTask(Context context, String sdkVersion, String urlStr) {
        List urls = new ArrayList();
        urls.add(urlStr);
        Iterator iterator = urls.iterator();
        while (iterator.hasNext()) {
            String url = (String) iterator.next();
            new UrlTask(context, sdkVersion, url).start();
        }
    }

    /**
     * Writes the throwable to the drop box only when the context is non-null and the c10.b flag is
     * on. An IllegalStateException while reading the flag is swallowed and nothing is reported.
     */
    public static final void reportThrowable(Context context, Throwable throwable) {
        if (context != null) {
            try {
                Boolean enabled = (Boolean) c10.b.e();
                if (!enabled) {
                    return;
                }
            } catch (IllegalStateException e) {
                return;
            }
            CrashUtils.addDynamiteErrorToDropBox(context, throwable);
        }
    }

    /**
     * If the first start throws, it retries once with FLAG_ACTIVITY_NEW_TASK, which a non-Activity
     * context needs. An exception from the retry is not caught and reaches the caller.
     */
    public static final void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable error) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Example: "42" returns 42, while "4x" or null returns 0 after logging the
     * NumberFormatException.
     */
    public static final int parseIntOrZero(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            String prefix = StringDecoder.decode("", "");
            wl0.g(prefix.concat(e.toString()));
            return 0;
        }
    }

    /**
     * Returns null for a null URI. Empty parameter names are skipped, and for a repeated name
     * getQueryParameter keeps only its first value.
     */
    public static final Map getQueryParamMap(Uri uri) {
        if (uri == null) {
            return null;
        }
        Map paramMap = new HashMap();
        Iterator iterator = uri.getQueryParameterNames().iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if (!TextUtils.isEmpty(name)) {
                paramMap.put(name, uri.getQueryParameter(name));
            }
        }
        return paramMap;
    }

    /**
     * Turns an open HttpURLConnection into a WebResourceResponse. The MIME type is the trimmed
     * text before the first delimiter of Content-Type. The encoding is the trimmed value after the
     * second delimiter in the first later segment that starts with the charset prefix. Both are
     * empty strings when absent. Only the first value of each header is kept.
     */
    public static final WebResourceResponse buildWebResponse(HttpURLConnection connection) throws IOException {
        String mimeType;
        String encoding = "";
        Ads.getAdWebUtil();
        String contentType = connection.getContentType();
        if (TextUtils.isEmpty(contentType)) {
            mimeType = "";
        } else {
            String del = StringDecoder.decode("", "");
            String[] parts = contentType.split(del);
            // split always returns at least one element for a non-empty string, so parts[0]
            // exists.
            mimeType = parts[0].trim();
        }
        Ads.getAdWebUtil();
        String contentTypeStr = connection.getContentType();
        if (!TextUtils.isEmpty(contentTypeStr)) {
            String del = StringDecoder.decode("", "");
            String[] pieces = contentTypeStr.split(del);
            // A single piece means Content-Type has no parameters, so encoding stays empty.
            if (pieces.length != 1) {
                for (int j = 1; j < pieces.length; j++) {
                    String charsetPrefix = StringDecoder.decode("", "");
                    if (pieces[j].trim().startsWith(charsetPrefix)) {
                        String del2 = StringDecoder.decode("", "");
                        String splitPart = pieces[j].trim();
                        String[] extParts = splitPart.split(del2);
                        if (extParts.length > 1) {
                            encoding = extParts[1].trim();
                            break;
                        }
                    }
                }
            }
        }
        Map<String, List<String>> responseHeaders = connection.getHeaderFields();
        Map safeHeaders = new HashMap(responseHeaders.size());
        for (Map.Entry<String, List<String>> headerEntry : responseHeaders.entrySet()) {
            // A null key marks the status line in getHeaderFields and is dropped along with null
            // or empty value lists.
            if (headerEntry.getKey() != null && headerEntry.getValue() != null) {
                if (!headerEntry.getValue().isEmpty()) {
                    safeHeaders.put(headerEntry.getKey(), headerEntry.getValue().get(0));
                }
            }
        }
        int statusCode = connection.getResponseCode();
        String statusMsg = connection.getResponseMessage();
        // getInputStream throws IOException for HTTP error statuses; it propagates to the caller
        // through the throws clause.
        InputStream inputStream = connection.getInputStream();
        return Ads.getDeviceInfo().createWebResourceResponse(mimeType, encoding, statusCode, statusMsg, safeHeaders, inputStream);
    }

    /**
     * Returns the content view's width and height in pixels, or {0, 0} when the window or content
     * view is missing.
     */
    public static final int[] getContentSize(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            View content = window.findViewById(android.R.id.content);
            if (content != null) {
                int width = content.getWidth();
                int height = content.getHeight();
                return new int[]{width, height};
            }
        }
        return getDefaultSize();
    }

    /**
     * Returns the content view's top and bottom converted to dp, or {0, 0} when the window or
     * content view is missing; conversion always runs, and 0 px stays 0.
     */
    public static final int[] getContentBounds(Activity activity) {
        Window window = activity.getWindow();
        int[] bounds;
        if (window == null) {
            bounds = getDefaultSize();
        } else {
            View content = window.findViewById(android.R.id.content);
            if (content != null) {
                int top = content.getTop();
                int bottom = content.getBottom();
                bounds = new int[]{top, bottom};
            } else {
                bounds = getDefaultSize();
            }
        }
        int[] result = new int[bounds.length];
        for (int index = 0; index < bounds.length; index++) {
            result[index] = AdClient.getHelper().pxToDp(activity, bounds[index]);
        }
        return result;
    }

    /**
     * Checks, in this order: keyguard state, View.VISIBLE plus isShown, screen on, an optional
     * visible-rect check, and an optional minimum alpha percent. Null power or keyguard managers
     * skip their checks. Example: with the alpha check on, threshold 50 and an effective alpha of
     * 0.3, getAlphaPercent gives 30, so the result is false.
     */
    public static final boolean isViewVisible(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        boolean isScreenOrUserActive = true;
        boolean includeHidden = Ads.getAdWebUtil().enabled;
        // While enabled is false and the keyguard restricts input, only a window with
        // FLAG_SHOW_WHEN_LOCKED keeps the view eligible.
        if (!includeHidden && keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
            if (!isWindowSecure(view)) {
                isScreenOrUserActive = false;
            }
        }
        // Computed before the early returns so one walk of the parent chain serves the alpha check
        // later.
        long alphaPercent = getAlphaPercent(view);
        boolean isVisible = view.getVisibility() == View.VISIBLE;
        boolean isShown = view.isShown();
        if (!isVisible || !isShown) {
            return false;
        }
        boolean isScreenOn = true;
        if (powerManager != null && !powerManager.isScreenOn()) {
            isScreenOn = false;
        }
        if (!isScreenOrUserActive || !isScreenOn) {
            return false;
        }
        boolean checkRect = (Boolean) AdComponents.getTertiary().getValue(cz.e1);
        if (checkRect) {
            Rect localVisibleRect = new Rect();
            Rect globalVisibleRect = new Rect();
            boolean result = false;
            // The global rect is tried only when the local rect reports no visible area.
            if (view.getLocalVisibleRect(localVisibleRect)) {
                result = true;
            } else {
                if (view.getGlobalVisibleRect(globalVisibleRect)) {
                    result = true;
                }
            }
            if (!result) {
                return false;
            }
        }
        boolean checkAlpha = (Boolean) AdComponents.getTertiary().getValue(cz.h8);
        if (!checkAlpha) {
            return true;
        }
        int minAlpha = (Integer) AdComponents.getTertiary().getValue(cz.j8);
        if (alphaPercent < minAlpha) {
            return false;
        }
        return true;
    }

    /**
     * Launches the URI with a fixed action after adding the package extras, then logs the URI.
     * Only ActivityNotFoundException is caught and logged; other failures propagate.
     */
    public static final void openUri(Context context, Uri uri) {
        try {
            String intentAction = StringDecoder.decode("", "");
            Intent intent = new Intent(intentAction, uri);
            Bundle extras = new Bundle();
            intent.putExtras(extras);
            addPackageExtra(context, intent);
            String pkgKey = StringDecoder.decode("", "");
            extras.putString(pkgKey, context.getPackageName());
            context.startActivity(intent);
            String uriText = uri.toString();
            String prefix = StringDecoder.decode("", "");
            String suffix = StringDecoder.decode("", "");
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append(uriText);
            sb.append(suffix);
            wl0.b(sb.toString());
        } catch (ActivityNotFoundException e) {
            String error = StringDecoder.decode("", "");
            wl0.e(error, e);
        }
    }

    /**
     * Same as getContentSize, but each pixel value is converted to dp through the helper.
     */
    public static final int[] getContentSizeDp(Activity activity) {
        int[] contentSize = getContentSize(activity);
        int index = 0;
        int[] dpSizes = new int[contentSize.length];
        while (index < contentSize.length) {
            dpSizes[index] = AdClient.getHelper().pxToDp(activity, contentSize[index]);
            index++;
        }
        return dpSizes;
    }

    /**
     * Fetches the power manager from the application context; if that is null, the screen-on check
     * in isViewVisible is skipped.
     */
    public static final boolean isViewVisibleInContext(View view, Context context) {
        Context appContext = context.getApplicationContext();
        String pmKey = StringDecoder.decode("", "");
        PowerManager pm = appContext != null ? (PowerManager) appContext.getSystemService(pmKey) : null;
        KeyguardManager km = getKeyguardManager(context);
        return isViewVisible(view, pm, km);
    }

    /**
     * Returns null when the service is missing or not a KeyguardManager, which callers treat as
     * "no keyguard check".
     */
    private static KeyguardManager getKeyguardManager(Context context) {
        String sysSvc = StringDecoder.decode("", "");
        Object object = context.getSystemService(sysSvc);
        if (object instanceof KeyguardManager) {
            return (KeyguardManager) object;
        }
        return null;
    }

    /**
     * Reads this package's application metadata; a missing package or a null along the way is
     * logged verbosely and yields null.
     */
    private static Bundle getAppMetaData(Context context) {
        try {
            PackageManagerWrapper packageManager = Wrappers.packageManager(context);
            String pkgName = context.getPackageName();
            return packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            String message = StringDecoder.decode("", "");
            VerboseLogger.logVerboseError(message, e);
            return null;
        }
    }

    /**
     * Returns the stored value only when it fully matches one of two patterns, as String.matches
     * requires a whole-string match; otherwise, and for a null bundle or empty value, returns an
     * empty string.
     */
    private static String getValidMetaString(Bundle metaData) {
        if (metaData == null) {
            return "";
        }
        String adUnitKey = StringDecoder.decode("", "");
        String adUnit = metaData.getString(adUnitKey);
        if (TextUtils.isEmpty(adUnit)) {
            return "";
        }
        String patternA = StringDecoder.decode("", "");
        if (adUnit.matches(patternA)) {
            return adUnit;
        }
        String patternB = StringDecoder.decode("", "");
        if (adUnit.matches(patternB)) {
            return adUnit;
        }
        return "";
    }

    // Recompiles the cached pattern only when the configured pattern string changed.
    private static boolean matchesCached(String value, AtomicReference patternRef, String patternStr) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            Pattern compiledPattern = (Pattern) patternRef.get();
            if (compiledPattern == null || !patternStr.equals(compiledPattern.pattern())) {
                compiledPattern = Pattern.compile(patternStr);
                patternRef.set(compiledPattern);
            }
            return compiledPattern.matcher(value).matches();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    /**
     * Applies the normalized timeout to both connect and read, sets the shared user agent and
     * disables caching. Redirects are not followed automatically, so the caller must handle 3xx
     * responses itself.
     */
    public final void configureConnection(Context context, String sdkVersion, boolean reserved, HttpURLConnection connection, boolean reservedFlag, int timeoutMillis) {
        int timeout = getTimeout(timeoutMillis);
        String debugMsg = StringDecoder.decode("", "");
        wl0.f(debugMsg + timeout + StringDecoder.decode("", ""));
        connection.setConnectTimeout(timeout);
        connection.setInstanceFollowRedirects(false);
        connection.setReadTimeout(timeout);
        String uaKey = StringDecoder.decode("", "");
        String userAgent = getUserAgent(context, sdkVersion);
        connection.setRequestProperty(uaKey, userAgent);
        connection.setUseCaches(false);
    }

    /**
     * The include pattern is re-read from the Z flag on every call, so a changed flag takes effect
     * at the next match.
     */
    public final boolean matchesIncludePattern(String str) {
        String includeStr = (String) AdComponents.getTertiary().getValue(cz.Z);
        return matchesCached(str, includePattern, includeStr);
    }

    /**
     * Reads the exclude pattern from the a0 flag each call and caches the compiled form in
     * excludePattern.
     */
    public final boolean matchesExcludePattern(String str) {
        String excludeStr = (String) AdComponents.getTertiary().getValue(cz.a0);
        return matchesCached(str, excludePattern, excludeStr);
    }

    @SuppressLint({"UnprotectedReceiver"})
    public final boolean registerScreenReceiver(Context context) {
        if (screenReceiverRegistered) {
            return false;
        }
        IntentFilter filter = new IntentFilter();
        String action = StringDecoder.decode("", "");
        filter.addAction(action);
        cz.c(context);
        boolean useFlags = (Boolean) AdComponents.getTertiary().getValue(cz.y8);
        if (useFlags && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Context appContext = context.getApplicationContext();
            ScreenReceiver receiver = new ScreenReceiver(this, null);
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            Context appContext = context.getApplicationContext();
            ScreenReceiver receiver = new ScreenReceiver(this, null);
            appContext.registerReceiver(receiver, filter);
        }
        screenReceiverRegistered = true;
        return true;
    }

    @SuppressLint({"UnprotectedReceiver"})
    public final boolean registerClickReceiver(Context context) {
        if (clickReceiverRegistered) {
            return false;
        }
        IntentFilter filter = new IntentFilter();
        String action1 = StringDecoder.decode("", "");
        filter.addAction(action1);
        String action2 = StringDecoder.decode("", "");
        filter.addAction(action2);
        cz.c(context);
        boolean useFlags = (Boolean) AdComponents.getTertiary().getValue(cz.y8);
        if (useFlags && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Context appContext = context.getApplicationContext();
            ClickReceiver receiver = new ClickReceiver(this, null);
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            Context appContext = context.getApplicationContext();
            ClickReceiver receiver = new ClickReceiver(this, null);
            appContext.registerReceiver(receiver, filter);
        }
        clickReceiverRegistered = true;
        return true;
    }

    /**
     * Returns a mode code: 3 for a null context, 2 for a non-Activity context, 9 when flags F3 and
     * G3 are equal. Any non-zero mode opens the URI with a plain intent in a new task. Otherwise
     * exactly one of F3 or G3 is true: F3 binds a custom-tab connection on the Activity, G3
     * launches a custom tab for the package g14.a returns. Both return 5.
     */
    public final int openExternalUrl(Context context, Uri uri) {
        if (context == null) {
            String logMsg = StringDecoder.decode("", "");
            VerboseLogger.logVerbose(logMsg);
            return 3;
        }
        int mode = 0;
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            mode = 2;
            String logMsg = StringDecoder.decode("", "");
            VerboseLogger.logVerbose(logMsg);
        }
        // Equal flags, both on or both off, force mode 9 even for an Activity context, overriding
        // mode 2.
        if (((Boolean) AdComponents.getTertiary().getValue(cz.F3)).equals(AdComponents.getTertiary().getValue(cz.G3))) {
            mode = 9;
        }
        if (mode != 0) {
            String actionStr = StringDecoder.decode("", "");
            Intent intent = new Intent(actionStr);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return mode;
        }
        boolean useCustom = (Boolean) AdComponents.getTertiary().getValue(cz.F3);
        if (useCustom) {
            b00 connection = new b00();
            connection.e(new CustomTabLauncher(this, connection, context, uri));
            // The cast is valid because mode 0 here means the context was an Activity.
            connection.b((Activity) context);
        }
        boolean useSaved = (Boolean) AdComponents.getTertiary().getValue(cz.G3);
        if (useSaved) {
            CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
            intent.intent.setPackage(g14.a(context));
            intent.launchUrl(context, uri);
            return 5;
        }
        return 5;
    }

    /**
     * Builds the user agent once and then returns the cached value, so later calls with a
     * different sdkVersion get the first result. A null sdkVersion returns the default string
     * without caching it. The base comes from UserAgentCache, then WebSettings, then
     * buildDefaultUserAgent. An app label with sdkVersion, an instant-app label when applicable
     * and a final label are appended.
     */
    public final String getUserAgent(Context context, String sdkVersion) {
        synchronized (userAgentLock) {
            if (userAgent != null) {
                return userAgent;
            }
            if (sdkVersion == null) {
                return buildDefaultUserAgent();
            }
            try {
                UserAgentCache cache = UserAgentCache.getInstance();
                // The shared cache is filled only once while empty; the loader runs through
                // StrictModeUtil and differs between package-side and remote-context builds.
                if (TextUtils.isEmpty(cache.lastUserAgent)) {
                    if (ClientLibraryUtils.isPackageSide()) {
                        cache.lastUserAgent = (String) StrictModeUtil.invoke(context, new UserAgentLoader(context));
                    } else {
                        Context remoteContext = GooglePlayServicesUtilLight.getRemoteContext(context);
                        cache.lastUserAgent = (String) StrictModeUtil.invoke(context, new FallbackUserAgentLoader(remoteContext, context));
                    }
                }
                userAgent = cache.lastUserAgent;
            } catch (Exception error) {
                // handled below
            }
            // Any failure above leaves userAgent null, so these two fallbacks guarantee a
            // non-empty base before the suffixes are appended.
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = WebSettings.getDefaultUserAgent(context);
            }
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = buildDefaultUserAgent();
            }
            StringBuilder builder = new StringBuilder();
            builder.append(userAgent);
            String appLabel = StringDecoder.decode("", "");
            builder.append(appLabel);
            builder.append(sdkVersion);
            userAgent = builder.toString();
            try {
                // An exception from the instant-app check is reported and the label is skipped,
                // but the user agent is still finished and cached.
                if (Wrappers.packageManager(context).isCallerInstantApp()) {
                    StringBuilder instantAppBuilder = new StringBuilder();
                    instantAppBuilder.append(userAgent);
                    String instantAppLabel = StringDecoder.decode("", "");
                    instantAppBuilder.append(instantAppLabel);
                    userAgent = instantAppBuilder.toString();
                }
            } catch (Exception error) {
                String adTag = StringDecoder.decode("", "");
                Ads.getEnvironment().reportException(error, adTag);
            }
            StringBuilder finalBuilder = new StringBuilder();
            finalBuilder.append(userAgent);
            String adLabel = StringDecoder.decode("", "");
            finalBuilder.append(adLabel);
            userAgent = finalBuilder.toString();
            return userAgent;
        }
    }

    /**
     * Lets code outside the instance change the flag that isViewVisible reads for the keyguard
     * check.
     */
    static void setEnabled(AdWebUtil webUtil, boolean flag) {
        webUtil.enabled = flag;
    }

    public static final ViewGroup.LayoutParams createMatchParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Example: manufacturer "Acme" with model "Acme X1" gives "Acme X1"; model "X1" gives "Acme
     * X1". The prefix test is case-sensitive.
     */
    public static final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * Returns a new array on each call, so callers can change it without affecting others.
     */
    protected static final int[] getDefaultSize() {
        return new int[]{0, 0};
    }

    /**
     * True for uid 0 or the platform's system uid; every other uid, including regular app uids,
     * gives false.
     */
    public static final boolean isSystemUid() {
        int uid = android.os.Process.myUid();
        if (uid == 0) {
            return true;
        }
        if (uid == android.os.Process.SYSTEM_UID) {
            return true;
        }
        return false;
    }

    /**
     * Uses the dialog theme chosen by the device info helper rather than the context's own theme.
     */
    public static final AlertDialog.Builder createAlertDialogBuilder(Context context) {
        int theme = Ads.getDeviceInfo().getDialogTheme();
        return new AlertDialog.Builder(context, theme);
    }

    /**
     * Hands a UriLoader and this instance's single-thread executor to td3.k and returns its
     * result.
     */
    public final ce3 fetchAsync(Uri uri) {
        return td3.k(new UriLoader(uri), executor);
    }

    /**
     * Values of 5000 ms or more pass through unchanged; anything lower becomes 60000. Positive
     * values below 5000 are logged first. Example: 3000 logs and returns 60000, 0 returns 60000
     * silently, 8000 returns 8000.
     */
    public static int getTimeout(int timeout) {
        if (timeout >= 5000) {
            return timeout;
        }
        if (timeout > 0) {
            String prefix = StringDecoder.decode("", "");
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(timeout);
            String suffix = StringDecoder.decode("", "");
            builder.append(suffix);
            wl0.g(builder.toString());
        }
        return 60000;
    }
}
