/*
 * Binder interface for creating ad components from wrapped objects: ad managers for interstitial,
 * general and banner use, an ad loader builder, a native ad view delegate, an overlay, a signal
 * generator and an internal ad loader. Every method declares RemoteException because a call may
 * cross a process boundary.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.ge0;
import com.google.android.gms.internal.ads.l20;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.re0;

public interface AdCreator extends IInterface {
    AdManagerService createInterstitialAdManager(IObjectWrapper context, AdSizeParcel adSize, String adUnitId, db0 adapterCreator, int version) throws RemoteException;

    AdManagerService createAdManager(IObjectWrapper context, AdSizeParcel adSize, String adUnitId, db0 adapterCreator, int version) throws RemoteException;

    AdLoaderBuilderInterface createAdLoaderBuilder(IObjectWrapper context, String adUnitId, db0 adapterCreator, int version) throws RemoteException;

    l20 createNativeAdViewDelegate(IObjectWrapper leftContainer, IObjectWrapper rightContainer) throws RemoteException;

    re0 createAdOverlay(IObjectWrapper activity) throws RemoteException;

    /**
     * Unlike the other manager factories, this one takes no adapter creator.
     */
    AdManagerService createBannerAdManager(IObjectWrapper context, AdSizeParcel adSize, String adUnitId, int version) throws RemoteException;

    mk0 createSignalGenerator(IObjectWrapper context, db0 adapterCreator, int version) throws RemoteException;

    ge0 createInternalAdLoader(IObjectWrapper context, db0 adapterCreator, int version) throws RemoteException;
}
