// Stand-in for com.google.android.gms.internal.ads.jt (play-services-ads, not served): a binder interface of the ad service.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface jt extends IInterface {
}
