/*
 * Exposes two JavaScript-callable methods for a WebView. Both return strings obtained through the
 * stored se object's c() result and pass along the WebView's context; the click variant also
 * passes the request id and the WebView itself. The uploader is stored but is not used by these
 * methods.
 */
package ads.signals;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.su1;

final class JavascriptBridge {
    private final WebView webView;
    private final se clickSignals;
    private final su1 uploader;

    JavascriptBridge(WebView webView, se clickSignals, su1 uploader) {
        this.webView = webView;
        this.clickSignals = clickSignals;
        this.uploader = uploader;
    }

    /**
     * Static accessor for the wrapped WebView, used by code in the same package.
     */
    static WebView getWebView(JavascriptBridge bridge) {
        return bridge.webView;
    }

    @JavascriptInterface
    public final String getClickSignals(String requestId) {
        return this.clickSignals.c().f(this.webView.getContext(), requestId, this.webView);
    }

    @JavascriptInterface
    public final String getViewSignals() {
        return this.clickSignals.c().d(this.webView.getContext());
    }
}
