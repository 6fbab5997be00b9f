// Stand-in for com.google.android.gms.internal.ads.os0 (play-services-ads, not served): makes ads' web views (a):
// here a plain WebView that loads what it is given, sends script events as JavaScript calls, and tells its
// client's listener when a page has loaded.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.MutableContextWrapper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.json.JSONObject;

import java.util.Map;

/**
 * Builds an ad web view as a JavaScript-enabled WebView over a MutableContextWrapper, and ignores
 * every argument except the size, configuration, debug handler and custom-close flag. Events reach
 * the page as AFMA_ReceiveMessage calls that take the event name and its data as JSON, so Y0 sends
 * onHide with its reason and G0 sends onShow. When a page finishes loading, the view tells rt0;
 * j() follows the chain of base contexts up to an Activity and gives null if it finds none.
 */
public final class os0 {
    public static cs0 a(Context context, Object adSize, Object adConfig, boolean fullScreen, boolean customClose, Object a1,
            Object a2, cm0 versionInfo, Object a3, Object a4, Object debugHandler, Object settings, Object a5, Object a6) {
        return new AdWebView(new MutableContextWrapper(context), adSize, adConfig, debugHandler, customClose);
    }

    private static final class AdWebView extends WebView implements cs0 {
        private final MutableContextWrapper a;
        private final Object b;
        private final Object c;
        private final Object d;
        private final boolean e;
        private final rt0 f = new rt0();
        private boolean g;
        private boolean h;
        private boolean i;
        private pe0 j;
        private pe0 k;

        AdWebView(MutableContextWrapper context, Object adSize, Object adConfig, Object debugHandler, boolean customClose) {
            super(context);
            this.a = context;
            this.b = adSize;
            this.c = adConfig;
            this.d = debugHandler;
            this.e = customClose;
            getSettings().setJavaScriptEnabled(true);
            setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    f.loaded(true);
                }
            });
        }

        @Override
        public void c(String event, Map data) {
            String json = new JSONObject(data).toString();
            evaluateJavascript("AFMA_ReceiveMessage(" + JSONObject.quote(event) + "," + json + ");", null);
        }

        @Override
        public boolean X0() {
            return this.g;
        }

        @Override
        public View M() {
            return this;
        }

        @Override
        public boolean R0() {
            return true;
        }

        @Override
        public void Y0(int reason) {
            c("onHide", java.util.Collections.singletonMap("reason", String.valueOf(reason)));
        }

        @Override
        public boolean y() {
            return false;
        }

        @Override
        public void c1(Context context) {
            this.a.setBaseContext(context);
        }

        @Override
        public void Q0(boolean detached) {
            this.h = detached;
        }

        @Override
        public rt0 u0() {
            return this.f;
        }

        @Override
        public Object w() {
            return this.b;
        }

        @Override
        public Object l1() {
            return this.c;
        }

        @Override
        public Object o() {
            return this.d;
        }

        @Override
        public void i1(pe0 overlay) {
            this.j = overlay;
        }

        @Override
        public void b1(pe0 overlay) {
            this.k = overlay;
        }

        @Override
        public IObjectWrapper U0() {
            return ObjectWrapper.wrap(this);
        }

        @Override
        public void K0() {
            this.i = true;
        }

        @Override
        public boolean t0() {
            return this.e;
        }

        @Override
        public void G0() {
            c("onShow", java.util.Collections.emptyMap());
        }

        @Override
        public Context B() {
            return this.a.getBaseContext();
        }

        @Override
        public Activity j() {
            Context context = this.a.getBaseContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context instanceof Activity ? (Activity) context : null;
        }

        @Override
        public void destroy() {
            this.g = true;
            super.destroy();
        }
    }
}
