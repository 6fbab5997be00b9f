// Stand-in for com.google.android.gms.internal.ads.g40 (play-services-ads, not served): a local creator the ad
// client's factory holds; nothing asks it for anything.
package com.google.android.gms.internal.ads;

public final class g40 {
}
