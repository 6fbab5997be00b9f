package ads.overlay;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.a53;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.d80;
import com.google.android.gms.internal.ads.i43;
import com.google.android.gms.internal.ads.j43;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.l43;
import com.google.android.gms.internal.ads.m43;
import com.google.android.gms.internal.ads.v43;
import com.google.android.gms.internal.ads.v53;
import com.google.android.gms.internal.ads.x43;
import com.google.android.gms.internal.ads.y43;
import com.google.android.gms.internal.ads.z43;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdComponents;
import app.ads2.VerboseLogger;
import ads.core.Ads;
import util.StringDecoder;

/**
 * Connects an ad web view to an {@link l43} signal source. Requests are passed
 * to the signal source, and events it reports are posted to the web view.
 */
public final class SignalBridge {
    private cs0 webView = null;
    private l43 signalSource = null;
    private y43 listener;
    private boolean initialized = false;
    private String signalId = null;
    private String adSignal = null;

    /**
     * Convenience method to build a signals request. If neither a usable ad
     * signal nor the {@link #signalId} is set, an error is reported to
     * {@link #webView}.
     */
    private final a53 buildRequest() {
        z43 builder = a53.c();

        if (!((Boolean) AdComponents.getTertiary().getValue(cz.M8)).booleanValue()
                || TextUtils.isEmpty(this.adSignal)) {

            if (this.signalId != null) {
                builder.b(this.signalId);
            } else {

                reportError(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
        } else {
            builder.a(this.adSignal);
        }
        return builder.c();
    }

    /**
     * Attaches the given web view and sets up the signal source. Posts an
     * event to the web view on success and reports an error otherwise.
     *
     * @param webView the web view that receives the events.
     * @param context used to set up the signal source.
     */
    public final synchronized void initialize(cs0 webView, Context context) {

        this.webView = webView;

        if (this.checkAvailability(context)) {
            Map initResults = new HashMap();
            initResults.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            postEvent(StringDecoder.decode("", ""), initResults);
        } else {

            reportError(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        }
    }

    /**
     * Use the {@link l43} owned by this to fetch a signal
     * for the WebView configuration established in
     * {@link #initialize(cs0, Context)}. Immediately sends an
     * event to {@link #webView}.
     */
    public final void fetchSignal() {
        if (this.initialized && this.signalSource != null) {

            this.signalSource.a(this.buildRequest(), this.listener);
            notifyEvent(StringDecoder.decode("", ""));

        } else {

            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
        }
    }

    /**
     * Passes a separately built request to the signal source's {@code c}
     * call; sends no event to {@link #webView}.
     */
    public final void fetchSignalBuilt() {
        if (!this.initialized || this.signalSource == null) {

            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
            return;
        }
        i43 builder = j43.c();

        if (!((Boolean) AdComponents.getTertiary().getValue(cz.M8)).booleanValue()
                || TextUtils.isEmpty(this.adSignal)) {

            if (this.signalId != null) {
                builder.b(this.signalId);
            } else {

                reportError(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
        } else {
            builder.a(this.adSignal);
        }
        this.signalSource.c(builder.c(), this.listener);
    }

    /**
     * Like {@link #fetchSignal()}, but passes the request to the signal
     * source's {@code d} call.
     */
    public final void fetchSignalOnly() {
        if (this.initialized && this.signalSource != null) {
            this.signalSource.d(this.buildRequest(), this.listener);
            notifyEvent(StringDecoder.decode("", ""));
        } else {

            VerboseLogger.logVerbose(StringDecoder.decode("", ""));
        }
    }

    /**
     * Logs the error code and, if a web view is attached, posts an error
     * event to {@link #webView}.
     *
     * @param errorCode the error code for the event
     * @param errorMessage a (possibly empty) error message
     */
    final void reportError(String errorCode, String errorMessage) {
        VerboseLogger.logVerbose(errorCode);

        if (this.webView != null) {
            Map response = new HashMap();
            response.put(StringDecoder.decode("", ""), errorCode);
            response.put(StringDecoder.decode("", ""), errorMessage);
            postEvent(StringDecoder.decode("", ""), response);
        }
    }

    /**
     * Handle events sent by the {@link l43} owned by this
     * object. Some event codes are forwarded to {@link #webView}.
     *
     * @param event the event reported by the {@link l43}
     */
    final void onEvent(x43 event) {
        // Remember the signal id unless the ad signal config flag is on.
        if (!TextUtils.isEmpty(event.b())) {
            if (!((Boolean) AdComponents.getTertiary().getValue(cz.M8)).booleanValue()) {
                this.signalId = event.b();
            }
        }
        switch (event.a()) {
            case 8152:
                notifyEvent(StringDecoder.decode("", ""));
                break;
            case 8153:
                notifyEvent(StringDecoder.decode("", ""));
                break;
            case 8155:
                notifyEvent(StringDecoder.decode("", ""));
                break;
            case 8157:
                // Reset the signal state.
                this.signalId = null;
                this.adSignal = null;
                this.initialized = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                Map javascriptEvent = new HashMap();
                javascriptEvent.put(StringDecoder.decode("", ""), String.valueOf(event.a()));
                postEvent(StringDecoder.decode("", ""), javascriptEvent);
                break;
        }
    }

    /**
     * Passes the given signal request to the signal source, setting it up
     * first if needed. Results arrive through {@link #onEvent(x43)}.
     *
     * @param webView the web view that receives the events.
     * @param request signal request parameters.
     */
    public final void loadSignal(cs0 webView, v43 request) {
        if (webView == null) {

            reportError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }
        this.webView = webView;

        if (!this.initialized) {
            if (!this.checkAvailability(webView.getContext())) {

                reportError(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                return;
            }
        }

        if (((Boolean) AdComponents.getTertiary().getValue(cz.M8)).booleanValue()) {
            this.adSignal = request.g();
        }

        this.ensureListener();

        if (this.signalSource != null) {
            this.signalSource.b(request, this.listener);
        }
    }

    /**
     * Check that we are able to support signal production and create the
     * signal source.
     *
     * @param context used to create the signal source.
     * @return true if available, false if not.
     */
    public final synchronized boolean checkAvailability(Context context) {
        if (!v53.a(context)) {
            return false;
        }

        try {
            this.signalSource = m43.a(context);
        } catch (NullPointerException e) {

            VerboseLogger.logVerbose(
                    StringDecoder.decode("", ""));
            Ads.getEnvironment()
                    .reportException(e,
                    StringDecoder.decode("", ""));
        }

        if (this.signalSource == null) {
            this.initialized = false;
            return false;
        }

        // Create a y43 that forwards generated x43 events
        // to the onEvent method.
        this.ensureListener();

        // Set |initialized| to true since we appear to have been
        // successful.
        this.initialized = true;
        return true;
    }

    private final void ensureListener() {
        if (this.listener == null) {
            this.listener = new ForwardingListener(this);
        }
    }

    /**
     * Convenience method for posting simple (map-less) events
     *
     * @param event the name of the event to post
     */
    final void notifyEvent(String event) {
        postEvent(event, new HashMap());
    }

    /**
     * Posts the given event to {@link #webView} on {@code km0.e}, if a web
     * view is attached at that time.
     */
    final void postEvent(final String eventId, final Map data) {
        km0.e.execute(() -> {
            d80 view = webView;
            if (view != null) {

                view.c(eventId, data);
            }
        });
    }
}
