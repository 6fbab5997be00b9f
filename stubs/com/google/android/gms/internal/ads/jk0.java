// Stand-in for com.google.android.gms.internal.ads.jk0 (play-services-ads, not served): the binder callback of a
// query-info generation: p3 the query (its token, the ad's request id and its extras), v an error.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface jk0 extends IInterface {
    void p3(String query, String requestId, Bundle extras) throws RemoteException;

    void v(String error) throws RemoteException;
}
