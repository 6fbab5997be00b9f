/*
 * Declares a binder-capable interface. Every method declares RemoteException, because an
 * IInterface implementation may be a proxy into another process. The calls fall into loading (two
 * loadAd overloads and isLoading), lifecycle (pause, resume, stop, destroy, dismiss), size, mute
 * and metadata setters with matching getters, and registration of ad, app-event, click, metadata,
 * paid-event and full-screen listeners.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.kh0;
import com.google.android.gms.internal.ads.yz;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract interface AdManagerService extends IInterface {

    IObjectWrapper getAdFrame() throws RemoteException;

    void pause() throws RemoteException;

    boolean isLoading() throws RemoteException;

    /**
     * This overload answers with a boolean, while the overload further down takes an
     * AdLoadCallbackInterface and returns void.
     */
    boolean loadAd(AdRequestParcel request) throws RemoteException;

    void stop() throws RemoteException;

    void resume() throws RemoteException;

    void setAdListener(AdListenerInterface listener) throws RemoteException;

    void setAppEventListener(AppEventCallback listener) throws RemoteException;

    void destroy() throws RemoteException;

    void dismiss() throws RemoteException;

    AdSizeParcel getAdSize() throws RemoteException;

    void setAdSize(AdSizeParcel size) throws RemoteException;

    void setAdCallback(af0 callback) throws RemoteException;

    void initialize(df0 listener, String value) throws RemoteException;

    String getAdapterName() throws RemoteException;

    void setAdRenderListener(yz listener) throws RemoteException;

    void setAdClickListener(AdClickListenerInterface listener) throws RemoteException;

    void setAdOptions(AdOptions options) throws RemoteException;

    /**
     * Paired with isAppMuted below. setAdListener/getAdListener and
     * setAppEventListener/getAppEventListener follow the same set-and-read pattern.
     */
    void setAppMuted(boolean muted) throws RemoteException;

    boolean isAppMuted() throws RemoteException;

    void setAdInfo(kh0 info) throws RemoteException;

    void setMediationAdapter(String adapter) throws RemoteException;

    /**
     * The returned VideoControllerInterface has its own binder protocol, served by
     * VideoControllerStub and called through VideoControllerProxy.
     */
    VideoControllerInterface getVideoController() throws RemoteException;

    void setAdFlags(ParcelableFlags flags) throws RemoteException;

    void setAdSizeInfo(SizeParcel size) throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    AppEventCallback getAppEventListener() throws RemoteException;

    AdListenerInterface getAdListener() throws RemoteException;

    void setManualImpressions(boolean enabled) throws RemoteException;

    String getAdUnitId() throws RemoteException;

    void setAdMetadataListener(AdMetadataListener listener) throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void setContentUrl(String url) throws RemoteException;

    void setExtraInfo(ExtraInfo info) throws RemoteException;

    void setAdInfoListener(jt listener) throws RemoteException;

    /**
     * Returns an AdInfoInterface, whose getters AdInfoStub serves over the binder by transaction
     * code.
     */
    AdInfoInterface getResponseInfo() throws RemoteException;

    void setPaidEventListener(PaidEventListener listener) throws RemoteException;

    void loadAd(AdRequestParcel request, AdLoadCallbackInterface loadCallback) throws RemoteException;

    void setViewWrapper(IObjectWrapper wrapper) throws RemoteException;

    void setFullScreenContentListener(FullScreenContentListener listener) throws RemoteException;

}
