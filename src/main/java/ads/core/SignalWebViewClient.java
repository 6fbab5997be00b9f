/*
 * Turns the AdWebView's navigation and load errors into listener callbacks. URLs starting with the
 * view's own prefix load normally. Four decoded prefixes are intercepted to report a failure,
 * report a load with a height parsed from the URL, or be swallowed. Any other URL counts as a
 * click: it is rewritten by processClickUrl and passed to openUrl. Each listener call is
 * null-checked, and a RemoteException is logged, not rethrown.
 */
package ads.core;

import android.os.RemoteException;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.us2;
import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

final class SignalWebViewClient extends WebViewClient {

    final AdWebView adView;
    
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest req, WebResourceError error)
    {
        // A load error reports us2.d(1, ...) and failure code 0, the same pair as the second
        // intercepted prefix.
        if(AdWebView.getListener(adView) != null) {
            try {
                AdWebView.getListener(adView).onAdRequest(us2.d(1, null, null));
            } catch (RemoteException e) {
            	wl0.i(StringDecoder.decode("", ""), e);
            }
        }
        if(AdWebView.getListener(adView) != null) {
            try {
                AdWebView.getListener(adView).onAdFailed(0);
            } catch (RemoteException e) {
            	wl0.i(StringDecoder.decode("", ""), e);
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url)
    {
        // Returning false lets the WebView load the URL itself; this check runs first, so such
        // URLs never reach the prefixes below.
        if(url.startsWith(adView.getUrlPrefix()))
            return false;
        // The first prefix reports us2.d(3, ...) and failure code 3, then sets the height to 0;
        // returning true stops the navigation.
        if(url.startsWith(StringDecoder.decode("", ""))) {
            if(AdWebView.getListener(adView) != null) {
                try {
                    AdWebView.getListener(adView).onAdRequest(us2.d(3, null, null));
                } catch (RemoteException e) {
                	wl0.i(StringDecoder.decode("", ""), e);
                }
            }
            if(AdWebView.getListener(adView) != null) {
                try {
                    AdWebView.getListener(adView).onAdFailed(3);
                } catch (RemoteException e) {
                	wl0.i(StringDecoder.decode("", ""), e);
                }
            }
            adView.setWebViewHeight(0);
            return true;
        }
        // The second prefix reports the same pair as a load error and sets the height to 0.
        if(url.startsWith(StringDecoder.decode("", ""))) {
        	if(AdWebView.getListener(adView) != null) {
                try {
                    AdWebView.getListener(adView).onAdRequest(us2.d(1, null, null));
                } catch (RemoteException e) {
                	wl0.i(StringDecoder.decode("", ""), e);
                }
            }
        	if (AdWebView.getListener(adView) != null) {
                try {
                    AdWebView.getListener(adView).onAdFailed(0);
                } catch (RemoteException e) {
                	wl0.i(StringDecoder.decode("", ""), e);
                }
            }
            adView.setWebViewHeight(0);
            return true;
        }
        // The success prefix calls onAdLoaded, then sizes the view from the dimension parsed out
        // of the URL.
        if(url.startsWith(StringDecoder.decode("", ""))) {
        	if (AdWebView.getListener(adView) != null) {
                try {
                    AdWebView.getListener(adView).onAdLoaded();
                } catch (RemoteException e) {
                	wl0.i(StringDecoder.decode("", ""), e);
                }
            }
            int height = adView.parseDimension(url);
            adView.setWebViewHeight(height);
            return true;
        }
        // This prefix is consumed with no callbacks.
        if(url.startsWith(StringDecoder.decode("", "")))
            return true;
        // Click and left-application are reported before the URL is rewritten and opened.
        if(AdWebView.getListener(adView) != null) {
            try {
                AdWebView.getListener(adView).onAdClicked();
                AdWebView.getListener(adView).onAdLeftApplication();
            } catch (RemoteException e) {
            	wl0.i(StringDecoder.decode("", ""), e);
            }
        }
        url = AdWebView.processClickUrl(adView, url);
        AdWebView.openUrl(adView, url);
        return true;
    }

    SignalWebViewClient(AdWebView adview) {
    	super();
        adView = adview;
    }
    
}
