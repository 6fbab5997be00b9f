// Stand-in for com.google.android.gms.internal.ads.d20 (play-services-ads, not served): a binder interface of the ad service.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface d20 extends IInterface {
}
