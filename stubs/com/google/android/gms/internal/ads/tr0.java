// Stand-in for com.google.android.gms.internal.ads.tr0 (play-services-ads, not served): a native ad's view; G() its
// ad response.
package com.google.android.gms.internal.ads;

public interface tr0 {
    yq2 G();
}
