// Stand-in for com.google.android.gms.internal.ads.q40 (play-services-ads, not served): a handler of an ad script's
// messages, which the ad's web view client is given.
package com.google.android.gms.internal.ads;

public interface q40 {
}
