// Stand-in for com.google.android.gms.internal.ads.pk0 (play-services-ads, not served): the creator of mk0 in the ad service's module.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface pk0 extends IInterface {
    mk0 i0(IObjectWrapper context, db0 adapterCreator, int version) throws RemoteException;
}
