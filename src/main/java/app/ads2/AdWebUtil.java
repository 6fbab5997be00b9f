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
import com.google.android.gms.internal.ads.uy;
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

    public static final r33 mainThreadHandler;

    static {
        mainThreadHandler = new SafeHandler(Looper.getMainLooper());
    }

    private final AtomicReference includePattern = new AtomicReference(null);
    private final AtomicReference excludePattern = new AtomicReference(null);
    private final Object userAgentLock = new Object();
    private final Executor executor = Executors.newSingleThreadExecutor();
    private boolean enabled = true;
    @GuardedBy("userAgentLock")
    private String userAgent;
    private boolean screenReceiverRegistered = false;
    private boolean clickReceiverRegistered = false;

    // Runs directly when off the main thread; otherwise hands off to a background executor.
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            runnable.run();
        } else {
            km0.a.execute(runnable);
        }
    }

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
        // 524288 is FLAG_SHOW_WHEN_LOCKED
        return attributes != null && (attributes.flags & 524288) != 0;
    }

    public static final void addPackageExtra(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        bundle.putBinder(StringDecoder.decode("", ""), null);
        bundle.putString(StringDecoder.decode("", ""), context.getPackageName());
        intent.putExtras(bundle);
    }

    public static final String getMetadataString(Context context) {
        Context ctx = context;
        if (context.getApplicationContext() != null) {
            ctx = context.getApplicationContext();
        }
        Bundle apiResponse = getAppMetaData(ctx);
        return getValidMetaString(apiResponse);
    }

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

    public static final WebResourceResponse loadResource(Context context, String extra, String str) {
        try {
            Map m = new HashMap();
            m.put(StringDecoder.decode("", ""), Ads.getAdRequestBuilder().getUserAgent(context, extra));
            m.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String str2 = (String) new NetworkClient(context).sendRequest(0, str, m, null).get(60L, TimeUnit.SECONDS);
            if (str2 != null) {
                byte[] bytes = str2.getBytes(StringDecoder.decode("", ""));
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

    public static final String getStringResource() {
        Resources resources = Ads.getScheduler().getResources();
        return resources != null ? resources.getString(StringResources.defaultLabel) : StringDecoder.decode("", "");
    }

    public static final RemoteCallback getRemoteService(Context context) {
        Object loadedObj;
        try {
            ClassLoader classLoader = context.getClassLoader();
            String remoteServiceName = StringDecoder.decode("", "");
            Class loadedClass = classLoader.loadClass(remoteServiceName);
            Constructor declaredConstructor = loadedClass.getDeclaredConstructor(new Class[0]);
            Object instance = declaredConstructor.newInstance(new Object[0]);
            loadedObj = instance;
        } catch (Exception e) {
            Ads.getScheduler().reportException(e, StringDecoder.decode("", ""));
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
            IInterface localInterface = binder.queryLocalInterface(descriptor);
            if (localInterface instanceof RemoteCallback) {
                result = (RemoteCallback) localInterface;
            } else {
                RemoteCallback proxy = new ProxyStub(binder);
                result = proxy;
            }
        }
        return result;
    }

    public static final boolean isPermissionGranted(Context context, String str3) {
        Context ctx = ch0.a(context);
        String pkgName = ctx.getPackageName();
        int result = Wrappers.packageManager(ctx).checkPermission(str3, pkgName);
        return result == 0;
    }

    public static final boolean shouldLoadUrl(String url) {
        if (!vl0.l()) {
            return false;
        }
        uy zV = cz.Z3;
        boolean processCache = (Boolean) AdComponents.getTertiary().getValue(zV);
        if (!processCache) {
            return false;
        }
        uy zV2 = cz.b4;
        String filtered = (String) AdComponents.getTertiary().getValue(zV2);
        if (!filtered.isEmpty()) {
            String del = StringDecoder.decode("", "");
            String[] patterns = filtered.split(del);
            for (String item : patterns) {
                if (item.equals(url)) {
                    return false;
                }
            }
        }
        uy zV3 = cz.a4;
        String accepted = (String) AdComponents.getTertiary().getValue(zV3);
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

    public static final boolean isDeviceLocked(Context context) {
        if (context == null) {
            return false;
        }
        KeyguardManager km = getKeyguardManager(context);
        return km != null && km.isKeyguardLocked();
    }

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
            Ads.getScheduler().reportException(error, StringDecoder.decode("", ""));
        }
        return false;
    }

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
                int pid = android.os.Process.myPid();
                if (pid == info.pid) {
                    found = info;
                    break;
                }
            }
            if (found == null) {
                return false;
            }
            if (found.importance == 100 && !km.inKeyguardRestrictedInputMode()) {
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

    public static final boolean hasAdUnitMetadata(Context context) {
        Bundle metaData = getAppMetaData(context);
        String adUnitKey = StringDecoder.decode("", "");
        String adUnitId = metaData == null ? null : metaData.getString(adUnitKey);
        String metaStr = getValidMetaString(metaData);
        return TextUtils.isEmpty(metaStr) && !TextUtils.isEmpty(adUnitId);
    }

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
            if (targetView.getLocalVisibleRect(rect)) {
                width = rect.width();
                height = rect.height();
            }
            Ads.getAdRequestBuilder();
            long alphaPercent = getAlphaPercent(targetView);
            targetView.getLocationOnScreen(location);
            int xPos = location[0];
            int yPos = location[1];
            boolean isAdView = targetView instanceof at0;
            String adUnitId = StringDecoder.decode("", "");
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
            if (isNativeView) {
                tr0 nativeView = (tr0) targetView;
                yq2 nativeData = nativeView.G();
                if (nativeData != null) {
                    errorMsg = yq2.a(nativeData.b);
                    errorCode = nativeData.f;
                    creativeId = nativeData.F;
                }
            }
            Locale locale = Locale.US;
            int viewHash = targetView.hashCode();
            int viewWidth = targetView.getWidth();
            int viewHeight = targetView.getHeight();
            String className = targetView.getClass().getName();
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

    public static final void runUrlTask(Context context, String extra, String urlStr) {
        List urls = new ArrayList();
        urls.add(urlStr);
        Iterator iterator = urls.iterator();
        while (iterator.hasNext()) {
            String url = (String) iterator.next();
            UrlTask task = new UrlTask(context, extra, url);
            task.start();
        }
    }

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

    public static final void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable error) {
            int flag = 268435456;
            intent.addFlags(flag);
            context.startActivity(intent);
        }
    }

    public static final int parseIntOrZero(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            String prefix = StringDecoder.decode("", "");
            String message = e.toString();
            String fullMessage = prefix.concat(message);
            wl0.g(fullMessage);
            return 0;
        }
    }

    public static final Map getQueryParamMap(Uri uri) {
        if (uri == null) {
            return null;
        }
        Map paramMap = new HashMap();
        Iterator iterator = uri.getQueryParameterNames().iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if (!TextUtils.isEmpty(name)) {
                String value = uri.getQueryParameter(name);
                paramMap.put(name, value);
            }
        }
        return paramMap;
    }

    public static final WebResourceResponse buildWebResponse(HttpURLConnection connection) throws IOException {
        String mimeType;
        String encoding = "";
        Ads.getAdRequestBuilder();
        String mimial = connection.getContentType();
        if (TextUtils.isEmpty(mimial)) {
            mimeType = "";
        } else {
            String del = StringDecoder.decode("", "");
            String[] parts = mimial.split(del);
            mimeType = parts[0].trim();
        }
        Ads.getAdRequestBuilder();
        String contentTypeStr = connection.getContentType();
        if (!TextUtils.isEmpty(contentTypeStr)) {
            String del = StringDecoder.decode("", "");
            String[] pieces = contentTypeStr.split(del);
            if (pieces.length != 1) {
                for (int j = 1; j < pieces.length; j++) {
                    String charsetPrefix = StringDecoder.decode("", "");
                    String trimmed = pieces[j].trim();
                    boolean starts = trimmed.startsWith(charsetPrefix);
                    if (starts) {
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
        int size = responseHeaders.size();
        Map safeHeaders = new HashMap(size);
        for (Map.Entry<String, List<String>> headerEntry : responseHeaders.entrySet()) {
            if (headerEntry.getKey() != null && headerEntry.getValue() != null) {
                List valueList = headerEntry.getValue();
                if (!valueList.isEmpty()) {
                    String key = headerEntry.getKey();
                    String firstValue = headerEntry.getValue().get(0);
                    safeHeaders.put(key, firstValue);
                }
            }
        }
        int statusCode = connection.getResponseCode();
        String statusMsg = connection.getResponseMessage();
        InputStream inputStream = connection.getInputStream();
        WebResourceResponse response = Ads.getDeviceInfo().createWebResourceResponse(mimeType, encoding, statusCode, statusMsg, safeHeaders, inputStream);
        return response;
    }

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
        int[] localBounds = bounds;
        int[] result = new int[localBounds.length];
        for (int index = 0; index < localBounds.length; index++) {
            int denom = AdClient.getHelper().pxToDp(activity, localBounds[index]);
            result[index] = denom;
        }
        return result;
    }

    public static final boolean isViewVisible(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        boolean isScreenOrUserActive = true;
        boolean includeHidden = Ads.getAdRequestBuilder().enabled;
        if (!includeHidden && keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
            boolean isSecure = isWindowSecure(view);
            if (!isSecure) {
                isScreenOrUserActive = false;
            }
        }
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
        uy localVisibleRectZV = cz.e1;
        boolean checkRect = (Boolean) AdComponents.getTertiary().getValue(localVisibleRectZV);
        if (checkRect) {
            Rect localVisibleRect = new Rect();
            Rect globalVisibleRect = new Rect();
            boolean result = false;
            boolean localResult = view.getLocalVisibleRect(localVisibleRect);
            if (localResult) {
                result = true;
            } else {
                boolean globalResult = view.getGlobalVisibleRect(globalVisibleRect);
                if (globalResult) {
                    result = true;
                }
            }
            if (!result) {
                return false;
            }
        }
        uy alphaThresholdZV = cz.h8;
        boolean checkAlpha = (Boolean) AdComponents.getTertiary().getValue(alphaThresholdZV);
        if (!checkAlpha) {
            return true;
        }
        uy alphaMinZV = cz.j8;
        int minAlpha = (Integer) AdComponents.getTertiary().getValue(alphaMinZV);
        if (alphaPercent < minAlpha) {
            return false;
        }
        return true;
    }

    public static final void openUri(Context context, Uri uri) {
        try {
            String intentAction = StringDecoder.decode("", "");
            Intent intent = new Intent(intentAction, uri);
            Bundle extras = new Bundle();
            intent.putExtras(extras);
            addPackageExtra(context, intent);
            String pkgKey = StringDecoder.decode("", "");
            String pkgValue = context.getPackageName();
            extras.putString(pkgKey, pkgValue);
            context.startActivity(intent);
            String uriText = uri.toString();
            String prefix = StringDecoder.decode("", "");
            String suffix = StringDecoder.decode("", "");
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append(uriText);
            sb.append(suffix);
            String message = sb.toString();
            wl0.b(message);
        } catch (ActivityNotFoundException e) {
            String error = StringDecoder.decode("", "");
            wl0.e(error, e);
        }
    }

    public static final int[] getContentSizeDp(Activity activity) {
        int[] contentSize = getContentSize(activity);
        int index = 0;
        int[] dpSizes = new int[contentSize.length];
        while (index < contentSize.length) {
            int dpValue = AdClient.getHelper().pxToDp(activity, contentSize[index]);
            dpSizes[index] = dpValue;
            index++;
        }
        return dpSizes;
    }

    public static final boolean isViewVisibleInContext(View view, Context context) {
        Context appContext = context.getApplicationContext();
        String pmKey = StringDecoder.decode("", "");
        PowerManager pm = appContext != null ? (PowerManager) appContext.getSystemService(pmKey) : null;
        KeyguardManager km = getKeyguardManager(context);
        return isViewVisible(view, pm, km);
    }

    private static KeyguardManager getKeyguardManager(Context context) {
        String sysSvc = StringDecoder.decode("", "");
        Object object = context.getSystemService(sysSvc);
        boolean isInstance = object != null && object instanceof KeyguardManager;
        if (isInstance) {
            KeyguardManager km = (KeyguardManager) object;
            return km;
        }
        return null;
    }

    private static Bundle getAppMetaData(Context context) {
        try {
            PackageManagerWrapper infoLoader = Wrappers.packageManager(context);
            String pkgName = context.getPackageName();
            Bundle metaData = infoLoader.getApplicationInfo(pkgName, 128).metaData;
            return metaData;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            String message = StringDecoder.decode("", "");
            VerboseLogger.logVerboseError(message, e);
            return null;
        }
    }

    private static String getValidMetaString(Bundle apiResponse) {
        if (apiResponse == null) {
            return "";
        }
        String adUnitKey = StringDecoder.decode("", "");
        String adUnit = apiResponse.getString(adUnitKey);
        boolean isEmpty = TextUtils.isEmpty(adUnit);
        if (isEmpty) {
            return "";
        }
        String patternA = StringDecoder.decode("", "");
        boolean matchesA = adUnit.matches(patternA);
        if (matchesA) {
            return adUnit;
        }
        String patternB = StringDecoder.decode("", "");
        boolean matchesB = adUnit.matches(patternB);
        if (matchesB) {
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
            boolean matchResult = compiledPattern.matcher(value).matches();
            return matchResult;
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    public final void configureConnection(Context context, String extra, boolean reserved, HttpURLConnection connection, boolean reservedFlag, int timeoutMillis) {
        int timeout = getTimeout(timeoutMillis);
        String debugMsg = StringDecoder.decode("", "");
        wl0.f(debugMsg + timeout + StringDecoder.decode("", ""));
        connection.setConnectTimeout(timeout);
        connection.setInstanceFollowRedirects(false);
        connection.setReadTimeout(timeout);
        String uaKey = StringDecoder.decode("", "");
        String userAgent = getUserAgent(context, extra);
        connection.setRequestProperty(uaKey, userAgent);
        connection.setUseCaches(false);
    }

    public final boolean matchesIncludePattern(String str) {
        AtomicReference includePatternRef = includePattern;
        uy includeZV = cz.Z;
        String includeStr = (String) AdComponents.getTertiary().getValue(includeZV);
        return matchesCached(str, includePatternRef, includeStr);
    }

    public final boolean matchesExcludePattern(String str) {
        AtomicReference excludePatternRef = excludePattern;
        uy excludeZV = cz.a0;
        String excludeStr = (String) AdComponents.getTertiary().getValue(excludeZV);
        return matchesCached(str, excludePatternRef, excludeStr);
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
        uy flagsZV = cz.y8;
        boolean useFlags = (Boolean) AdComponents.getTertiary().getValue(flagsZV);
        if (useFlags && Build.VERSION.SDK_INT >= 33) {
            Context appContext = context.getApplicationContext();
            ScreenReceiver receiver = new ScreenReceiver(this, null);
            IntentFilter intentFilter = filter;
            int flagField = 4;
            appContext.registerReceiver(receiver, intentFilter, flagField);
        } else {
            Context appContext2 = context.getApplicationContext();
            ScreenReceiver receiver = new ScreenReceiver(this, null);
            IntentFilter intentFilter = filter;
            appContext2.registerReceiver(receiver, intentFilter);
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
        uy flagsZV = cz.y8;
        boolean useFlags = (Boolean) AdComponents.getTertiary().getValue(flagsZV);
        if (useFlags && Build.VERSION.SDK_INT >= 33) {
            Context appContext = context.getApplicationContext();
            ClickReceiver receiver = new ClickReceiver(this, null);
            IntentFilter intentFilter = filter;
            int flagField = 4;
            appContext.registerReceiver(receiver, intentFilter, flagField);
        } else {
            Context appContext2 = context.getApplicationContext();
            ClickReceiver receiver = new ClickReceiver(this, null);
            IntentFilter intentFilter = filter;
            appContext2.registerReceiver(receiver, intentFilter);
        }
        clickReceiverRegistered = true;
        return true;
    }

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
        uy zV = cz.F3;
        Boolean zVal = (Boolean) AdComponents.getTertiary().getValue(zV);
        uy zV2 = cz.G3;
        Object zVal2 = AdComponents.getTertiary().getValue(zV2);
        if (zVal.equals(zVal2)) {
            mode = 9;
        }
        if (mode != 0) {
            String actionStr = StringDecoder.decode("", "");
            Intent intent = new Intent(actionStr);
            intent.setData(uri);
            int flag = 268435456;
            intent.addFlags(flag);
            context.startActivity(intent);
            return mode;
        }
        uy customZV = cz.F3;
        boolean useCustom = (Boolean) AdComponents.getTertiary().getValue(customZV);
        if (useCustom) {
            b00 customTabsIntent = new b00();
            CustomTabLauncher launcher = new CustomTabLauncher(this, customTabsIntent, context, uri);
            customTabsIntent.e(launcher);
            Activity activity = (Activity) context;
            customTabsIntent.b(activity);
        }
        uy savedZV = cz.G3;
        boolean useSaved = (Boolean) AdComponents.getTertiary().getValue(savedZV);
        if (useSaved) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent intent = builder.build();
            String packageName = g14.a(context);
            intent.intent.setPackage(packageName);
            intent.launchUrl(context, uri);
            return 5;
        }
        return 5;
    }

    public final String getUserAgent(Context context, String extra) {
        synchronized (userAgentLock) {
            if (userAgent != null) {
                return userAgent;
            }
            if (extra == null) {
                return buildDefaultUserAgent();
            }
            try {
                UserAgentCache cache = UserAgentCache.getInstance();
                if (TextUtils.isEmpty(cache.lastUserAgent)) {
                    if (ClientLibraryUtils.isPackageSide()) {
                        String uaFromMain = (String) ParcelWriter.invoke(context, new UserAgentLoader(context));
                        cache.lastUserAgent = uaFromMain;
                    } else {
                        Context safeContext = GooglePlayServicesUtilLight.getRemoteContext(context);
                        String uaFromFallback = (String) ParcelWriter.invoke(context, new FallbackUserAgentLoader(safeContext, context));
                        cache.lastUserAgent = uaFromFallback;
                    }
                }
                userAgent = cache.lastUserAgent;
            } catch (Exception error) {
                // handled below
            }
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
            builder.append(extra);
            userAgent = builder.toString();
            try {
                PackageManagerWrapper packageInfoLoader = Wrappers.packageManager(context);
                boolean isLite = packageInfoLoader.isCallerInstantApp();
                if (isLite) {
                    StringBuilder liteBuilder = new StringBuilder();
                    liteBuilder.append(userAgent);
                    String liteLabel = StringDecoder.decode("", "");
                    liteBuilder.append(liteLabel);
                    userAgent = liteBuilder.toString();
                }
            } catch (Exception error) {
                String adTag = StringDecoder.decode("", "");
                Ads.getScheduler().reportException(error, adTag);
            }
            StringBuilder finalBuilder = new StringBuilder();
            finalBuilder.append(userAgent);
            String adLabel = StringDecoder.decode("", "");
            finalBuilder.append(adLabel);
            userAgent = finalBuilder.toString();
            return userAgent;
        }
    }

    static void setEnabled(AdWebUtil webUtil, boolean flag) {
        webUtil.enabled = flag;
    }

    public static final ViewGroup.LayoutParams createMatchParams() {
        return new ViewGroup.LayoutParams(-1, -1);
    }

    public static final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        boolean modelStartsWithManu = model.startsWith(manufacturer);
        if (modelStartsWithManu) {
            return model;
        }
        return manufacturer + " " + model;
    }

    protected static final int[] getDefaultSize() {
        return new int[]{0, 0};
    }

    public static final boolean isSystemUid() {
        int uid = android.os.Process.myUid();
        if (uid == 0) {
            return true;
        }
        if (uid == 1000) {
            return true;
        }
        return false;
    }

    public static final AlertDialog.Builder createAlertDialogBuilder(Context context) {
        int theme = Ads.getDeviceInfo().getDialogTheme();
        return new AlertDialog.Builder(context, theme);
    }

    public final ce3 fetchAsync(Uri uri) {
        UriLoader loader = new UriLoader(uri);
        return td3.k(loader, executor);
    }

    public static int getTimeout(int timeout) {
        boolean valid = timeout >= 5000;
        if (valid) {
            return timeout;
        }
        boolean warn = timeout > 0;
        if (warn) {
            String prefix = StringDecoder.decode("", "");
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(timeout);
            String suffix = StringDecoder.decode("", "");
            builder.append(suffix);
            String message = builder.toString();
            wl0.g(message);
        }
        return 60000;
    }
}
