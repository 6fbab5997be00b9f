/*
 * Hosts an ad page in a JavaScript-enabled WebView and serves it through the AdManagerServiceStub
 * interface, supporting only a few of that interface's calls. The constructor builds the view at
 * zero height, wires a SignalWebViewClient and a TouchListener back to this instance, and submits
 * a SignalCallable whose Future is kept in initFuture. loadAd fills RequestInfo from the request
 * and starts a LoadUrlTask. buildUrl and getUrlPrefix assemble the page address from RequestInfo,
 * and processClickUrl and openUrl handle clicks through the optional click handler. Package-level
 * static accessors let those helper classes read and set the shared fields, and destroy cancels
 * both background jobs before releasing the view.
 */
package ads.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.i00;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.kh0;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.te;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.yz;

import app.ads.AdLoadCallbackInterface;
import app.ads.AdClickListenerInterface;
import app.ads.AdListenerInterface;
import app.ads.AdInfoInterface;
import app.ads.FullScreenContentListener;
import app.ads.AdMetadataListener;
import app.ads.AdOptions;
import app.ads.AdRequestParcel;
import app.ads.AdManagerServiceStub;
import app.ads.AdSizeParcel;
import app.ads.AdClient;
import app.ads.ExtraInfo;
import app.ads.VideoControllerInterface;
import app.ads.ParcelableFlags;
import app.ads.PaidEventListener;
import app.ads.SizeParcel;
import app.ads.AppEventCallback;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

import javax.annotation.ParametersAreNonnullByDefault;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

@ParametersAreNonnullByDefault
public final class AdWebView extends AdManagerServiceStub {
    private final Context context;
    /**
     * Result of the job submitted in the constructor; destroy cancels it, and helpers read it
     * through getInitFuture.
     */
    private final Future initFuture;
    private final cm0 versionInfo;
    private final AdSizeParcel adSize;
    /**
     * Set by each loadAd call so destroy can cancel the most recent LoadUrlTask; null until the
     * first load.
     */
    private AsyncTask loadTask;
    /**
     * Becomes null after destroy, so setWebViewHeight then returns without effect and loadAd fails
     * its checkNotNull.
     */
    private WebView webView;
    private final RequestInfo requestInfo;
    /**
     * Stays null until a helper calls setClickHandler; while it is null, processClickUrl and
     * buildUrl leave URLs unchanged.
     */
    private se clickHandler;
    /**
     * Written only by setAdListener; helpers read it through getListener, since getAdListener
     * throws.
     */
    private AdListenerInterface adListener;

    public AdWebView(Context context, AdSizeParcel adSize, String adUnitId, cm0 versionInfo) {
        super();
        this.context = context;
        this.versionInfo = versionInfo;
        this.adSize = adSize;
        this.webView = new WebView(context);
        this.initFuture = km0.a.g(new SignalCallable(this));
        this.requestInfo = new RequestInfo(context, adUnitId);
        // Starts collapsed at height 0 with full parent width; a later setWebViewHeight call gives
        // the view its size.
        this.setWebViewHeight(0);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Both callbacks receive this instance so they can reach its state through the static
        // accessors below.
        this.webView.setWebViewClient(new SignalWebViewClient(this));
        this.webView.setOnTouchListener(new TouchListener(this));
    }

    /**
     * Returns url as rewritten by the click handler's a method, or unchanged when no handler is
     * set. If the handler throws te, the failure is logged and the parsed original Uri is returned
     * as a string, so a failing handler does not stop the click.
     */
    static String processClickUrl(AdWebView adWebView, String url) {
        if (adWebView.clickHandler != null) {
            Uri uri = Uri.parse(url);

            try {
                uri = adWebView.clickHandler.a(uri, adWebView.context, null, null);
            } catch (te e) {
                wl0.h(StringDecoder.decode("", ""), e);
            }

            url = uri.toString();
        }

        return url;
    }

    /**
     * Builds an Intent with the action from StringDecoder and the url as its data, then starts it
     * from the stored Context.
     */
    static void openUrl(AdWebView adWebView, String url) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(Uri.parse(url));
        adWebView.context.startActivity(intent);
    }

    @Override
    public final void destroy() {
        // WebView calls belong on the main thread, so this check runs before anything is cancelled
        // or destroyed.
        Preconditions.checkMainThread(StringDecoder.decode("", ""));
        // loadTask is null if loadAd was never called; cancel(true) may interrupt a task that is
        // already running.
        if (this.loadTask != null) this.loadTask.cancel(true);
        this.initFuture.cancel(true);
        this.webView.destroy();
        // A null field marks the instance as destroyed for setWebViewHeight, getAdFrame and
        // loadAd.
        this.webView = null;
    }

    /**
     * Gives the view full parent width and the given height in pixels; ignored once destroy has
     * run.
     */
    final void setWebViewHeight(int height) {
        WebView view = this.webView;
        if (view == null) {
            return;
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            view.setLayoutParams(params);
        }
    }

    @Override
    public final IObjectWrapper getAdFrame() {
        Preconditions.checkMainThread(StringDecoder.decode("", ""));
        return ObjectWrapper.wrap(this.webView);
    }

    /**
     * Builds the page URL. The query, ad unit id and app version from RequestInfo go first,
     * followed by every entry of RequestInfo.getParams in iterator order. Only the encoded query
     * of the built Uri is kept; the scheme and path set here are replaced by getUrlPrefix. For
     * prefix P, separator S and parameters k1=v1 and k2=v2, the result is P + S + "k1=v1&k2=v2".
     */
    final String buildUrl() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(StringDecoder.decode("", "")).appendEncodedPath((String) i00.d.e());
        // Uri.Builder methods return the same builder, so builder and uri name one object and all
        // appends accumulate on it.
        Uri.Builder uri = builder.appendQueryParameter(StringDecoder.decode("", ""), this.requestInfo.getQuery());
        uri.appendQueryParameter(StringDecoder.decode("", ""), this.requestInfo.getAdUnitId());
        uri = builder.appendQueryParameter(StringDecoder.decode("", ""), this.requestInfo.getAppVersionInfo());
        Map params = this.requestInfo.getParams();
        Iterator iterator = params.keySet().iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // Keys and values are cast to String, and appendQueryParameter encodes both.
            uri.appendQueryParameter(key, (String) params.get(key));
        }

        Uri built = uri.build();
        se clickHandler = this.clickHandler;
        // The handler's b method may rewrite the whole Uri. If it throws te, the failure is logged
        // and the unmodified Uri is kept.
        if (clickHandler != null) {
            try {
                built = clickHandler.b(built, this.context);
            } catch (te temp) {
                wl0.h(StringDecoder.decode("", ""), temp);
            }
        }

        String urlPrefix = this.getUrlPrefix();
        String encodedQuery = built.getEncodedQuery();
        StringBuilder result = new StringBuilder();
        result.append(urlPrefix);
        result.append(StringDecoder.decode("", ""));
        result.append(encodedQuery);

        return result.toString();
    }

    /**
     * Returns the decoded leading text, followed by the server info and then the path from
     * i00.d.e(). TextUtils.isEmpty treats null and "" alike, so either one falls back to the
     * decoded default value.
     */
    final String getUrlPrefix() {
        String serverInfo = this.requestInfo.getServerInfo();
        if (TextUtils.isEmpty(serverInfo)) {
            serverInfo = StringDecoder.decode("", "");
        }

        String path = (String) i00.d.e();
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(serverInfo);
        builder.append(path);

        return builder.toString();
    }

    /**
     * Reads one query parameter of url as an int and converts it through pl0.w with the stored
     * context. Returns 0 when the parameter is missing or empty, or when it is not a valid int,
     * such as "12px" or a value outside the int range.
     */
    final int parseDimension(String url) {
        String value = Uri.parse(url).getQueryParameter(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(value)) {
            return 0;
        } else {
            try {
                AdClient.getHelper();
                return pl0.w(this.context, Integer.parseInt(value));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    @Override
    public final boolean loadAd(AdRequestParcel request) {
        // Fails once destroy has run, because webView is then null.
        Preconditions.checkNotNull(this.webView, StringDecoder.decode("", ""));
        this.requestInfo.populate(request, this.versionInfo);
        // The task runs in the background. Returning true means only that it was started, not that
        // the page loaded.
        this.loadTask = (new LoadUrlTask(this, null)).execute(new Void[0]);
        return true;
    }

    // Accessors used by the helper classes of this package.
    static se getClickHandler(AdWebView adWebView) {
        return adWebView.clickHandler;
    }

    static AdListenerInterface getListener(AdWebView adWebView) {
        return adWebView.adListener;
    }

    static cm0 getVersionInfo(AdWebView adWebView) {
        return adWebView.versionInfo;
    }

    static Context getContext(AdWebView adWebView) {
        return adWebView.context;
    }

    static Future getInitFuture(AdWebView adWebView) {
        return adWebView.initFuture;
    }

    /**
     * Installs or replaces the handler used by processClickUrl and buildUrl; later calls see the
     * new value.
     */
    static void setClickHandler(AdWebView adWebView, se clickHandler) {
        adWebView.clickHandler = clickHandler;
    }

    static WebView getWebView(AdWebView adWebView) {
        return adWebView.webView;
    }

    @Override
    public final void setManualImpressions(boolean enabled) {
    }

    @Override
    public final void pause() {
        // Unlike resume and stop, which only check the thread, pause always throws.
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final boolean isLoading() {
        // Reports false whether or not loadTask is still running.
        return false;
    }

    @Override
    public final void resume() {
        Preconditions.checkMainThread(StringDecoder.decode("", ""));
    }

    /**
     * This overload ignores both arguments and starts no load; only the single-argument loadAd
     * loads a page.
     */
    @Override
    public final void loadAd(AdRequestParcel request, AdLoadCallbackInterface listener) {
    }

    @Override
    public final void setAdRenderListener(yz callback) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void stop() {
        Preconditions.checkMainThread(StringDecoder.decode("", ""));
    }

    @Override
    public final boolean isAppMuted() {
        return false;
    }

    @Override
    public final void setAdOptions(AdOptions options) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void setViewWrapper(IObjectWrapper view) {
    }

    @Override
    public final void setExtraInfo(ExtraInfo info) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void setFullScreenContentListener(FullScreenContentListener listener) {
    }

    @Override
    public final void setAdSizeInfo(SizeParcel listener) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void setAdInfoListener(jt controller) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void initialize(df0 info, String value) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void setAppMuted(boolean enabled) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    /**
     * Stores the listener for the helpers; getAdListener throws rather than returning it.
     */
    @Override
    public final void setAdListener(AdListenerInterface listener) {
        this.adListener = listener;
    }

    @Override
    public final void setAppEventListener(AppEventCallback callback) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener listener) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final Bundle getExtras() {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    /**
     * Returns the size passed to the constructor. setAdSize throws, so this value never changes.
     */
    @Override
    public final AdSizeParcel getAdSize() {
        return this.adSize;
    }

    @Override
    public final void setAdCallback(af0 listener) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final AdListenerInterface getAdListener() {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final AppEventCallback getAppEventListener() {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final AdInfoInterface getResponseInfo() {
        return null;
    }

    @Override
    public final void setMediationAdapter(String userId) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void setAdInfo(kh0 handler) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final VideoControllerInterface getVideoController() {
        return null;
    }

    @Override
    public final void setAdFlags(ParcelableFlags flags) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final String getMediationAdapterClassName() {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void setPaidEventListener(PaidEventListener listener) {
    }

    /**
     * Returns null even though the constructor received an ad unit id, which is kept only inside
     * RequestInfo.
     */
    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final String getAdapterName() {
        return null;
    }

    @Override
    public final void setAdClickListener(AdClickListenerInterface listener) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void setAdSize(AdSizeParcel size) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void dismiss() {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    @Override
    public final void setContentUrl(String value) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }
}
