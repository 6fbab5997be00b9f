// Stand-in for com.google.android.gms.internal.ads.qm0 (play-services-ads, not served): one of the ad SDK's services that the service locator holds; nothing asks it for anything here.
package com.google.android.gms.internal.ads;

public class qm0 {
}
