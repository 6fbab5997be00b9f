// Stand-in for com.google.android.gms.internal.ads.ge0 (play-services-ads, not served): a binder interface of the ad service.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ge0 extends IInterface {
}
