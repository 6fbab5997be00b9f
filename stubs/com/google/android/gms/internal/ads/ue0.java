// Stand-in for com.google.android.gms.internal.ads.ue0 (play-services-ads, not served): the creator of the ad overlay in the ad service's module.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ue0 extends IInterface {
    android.os.IBinder zze(IObjectWrapper activity) throws RemoteException;
}
