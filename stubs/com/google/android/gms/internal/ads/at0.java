// Stand-in for com.google.android.gms.internal.ads.at0 (play-services-ads, not served): an ad's web view; H0() its
// ad configuration.
package com.google.android.gms.internal.ads;

public interface at0 {
    br2 H0();
}
