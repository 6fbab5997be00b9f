/*
 * Ad manager that loads and shows nothing. Every setter except setAdListener discards its
 * argument, and every getter returns null, false or a new empty Bundle. loadAd logs, posts a
 * ListenerNotifierTask and returns false. The only state is the listener: setAdListener stores it
 * and peekListener exposes it, while getAdListener still returns null.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.kh0;
import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.yz;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class NoOpAdManager extends AdManagerServiceStub {
    /**
     * Null until setAdListener runs, and replaced by each later call.
     */
    private AdListenerInterface listener;

    // Never loads an ad; only posts a notification task for the listener.
    @Override
    public final boolean loadAd(AdRequestParcel adRequestParcel) {
        wl0.d(StringDecoder.decode("/m6N2M8QDviKb5eLmgIX5s0mhYuDGBng3nGBwogZCqjcY5bYhh4QqMVgxN+HFF7PxWmDx4pRM+fI\nb4jOzzAa+4pVoODPBRbp3iaWzp4EF/rPdcTfhxRe5MtygdibUTnnxWGIzs8hEunTJpfOnQcX6891\nxN+AURztim+K2JsQEuTPYsiLjQQKqO1pi8yDFF7Yxmedi5wUDP7DZYHYzxgNqM9vkMOKA17lw3WX\nwoEWXufYJovem1ER7opihd+KXw==\n", "qgbkq+9xfog=\n"));
        // The task receives the manager itself, and from it the listener is reachable only through
        // peekListener.
        pl0.b.post(new ListenerNotifierTask(this));
        // Returns false on every call, consistent with isLoading, which also returns false.
        return false;
    }

    /**
     * Static so that ListenerNotifierTask can read the private field. adManager must be non-null.
     */
    static AdListenerInterface peekListener(NoOpAdManager adManager) {
        return adManager.listener;
    }

    @Override
    public final void pause() {

    }

    @Override
    public final void setAdSizeInfo(SizeParcel sizeParcel) {

    }

    @Override
    public final void setAppMuted(boolean muted) {

    }

    @Override
    public final void resume() {

    }

    @Override
    public final void initialize(df0 listener, String value) {

    }

    @Override
    public final void setAdCallback(af0 callback) {

    }

    @Override
    public final void setAdInfoListener(jt listener) {

    }

    @Override
    public final void setManualImpressions(boolean enabled) {

    }

    @Override
    public final void setPaidEventListener(PaidEventListener paidEventListener) {

    }

    @Override
    public final void setAdSize(AdSizeParcel adSize) {

    }

    @Override
    public final boolean isAppMuted() {
        return false;
    }

    @Override
    public final AdListenerInterface getAdListener() {
        // Returns null even after setAdListener. The stored listener is reachable only through
        // peekListener.
        return null;
    }

    @Override
    public final void setAdClickListener(AdClickListenerInterface adClickListener) {

    }

    @Override
    public final void setAdOptions(AdOptions adOptions) {

    }

    @Override
    public final void setAppEventListener(AppEventCallback appEventListener) {

    }

    @Override
    public final AdSizeParcel getAdSize() {
        // Returns null even when setAdSize was called, because setAdSize keeps nothing.
        return null;
    }

    @Override
    public final void setViewWrapper(IObjectWrapper wrapper) {

    }

    @Override
    public final void setExtraInfo(ExtraInfo extraInfo) {

    }

    @Override
    public final void destroy() {

    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void loadAd(AdRequestParcel adRequest, AdLoadCallbackInterface listener) {

    }

    @Override
    public final void stop() {

    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void setAdListener(AdListenerInterface listener) {
        // The only setter that keeps its argument. Passing null clears the stored listener.
        this.listener = listener;
    }

    @Override
    public final AppEventCallback getAppEventListener() {
        return null;
    }

    @Override
    public final void setFullScreenContentListener(FullScreenContentListener fullScreenContentListener) {

    }

    @Override
    public final String getAdapterName() {
        return null;
    }

    @Override
    public final void setMediationAdapter(String adapter) {

    }

    @Override
    public final AdInfoInterface getResponseInfo() {
        return null;
    }

    @Override
    public final void setAdFlags(ParcelableFlags adFlags) {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener adMetadataListener) {

    }

    @Override
    public final void setAdInfo(kh0 info) {

    }

    @Override
    public final void setAdRenderListener(yz listener) {

    }

    @Override
    public final void setContentUrl(String url) {

    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final IObjectWrapper getAdFrame() {
        return null;
    }

    @Override
    public final VideoControllerInterface getVideoController() {
        // Returns null, so there is no VideoControllerInterface to attach a VideoLifecycleListener
        // to.
        return null;
    }

    @Override
    public final Bundle getExtras() {
        // Returns a new empty Bundle on each call, so changes a caller makes to it are not seen by
        // later calls.
        return new Bundle();
    }
}
