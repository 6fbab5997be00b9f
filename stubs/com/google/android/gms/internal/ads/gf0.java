// Stand-in for com.google.android.gms.internal.ads.gf0 (play-services-ads, not served): the binder callback of the
// click and signal URL updates: Z2 the updated URLs, t an error.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface gf0 extends IInterface {
    void Z2(List urls) throws RemoteException;

    void t(String error) throws RemoteException;
}
