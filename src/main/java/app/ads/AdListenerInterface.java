/*
 * Declares the eight lifecycle callbacks of an ad. AdListenerProxy writes them across a binder
 * under fixed codes and AdListenerStub reads them back; each may throw RemoteException, and only
 * onAdFailed and onAdRequest carry arguments.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdListenerInterface extends IInterface
{
    void onAdLoaded() throws RemoteException;

    void onAdFailed(final int errorCode) throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdRequest(final AdResponseParcel request) throws RemoteException;

    void onAdImpression() throws RemoteException;
}
