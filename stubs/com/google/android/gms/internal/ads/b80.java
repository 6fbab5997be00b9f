// Stand-in for com.google.android.gms.internal.ads.b80 (play-services-ads, not served): the ad service's native-ad
// listener (a binder interface): a(ad) brings the loaded native ad, wrapped.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface b80 extends IInterface {
    void a(IObjectWrapper nativeAd) throws RemoteException;
}
