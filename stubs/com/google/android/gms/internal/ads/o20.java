// Stand-in for com.google.android.gms.internal.ads.o20 (play-services-ads, not served): the creator of the native ad view's delegate in the ad service's module.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface o20 extends IInterface {
    android.os.IBinder J4(IObjectWrapper context, IObjectWrapper leftContainer, IObjectWrapper rightContainer, int version) throws RemoteException;
}
