// Stand-in for com.google.android.gms.internal.ads.s32 (play-services-ads, not served): the signals service the
// service locator holds (a ke0); nothing asks it for anything here.
package com.google.android.gms.internal.ads;

public final class s32 extends ke0 {
}
