// Stand-in for com.google.android.gms.internal.ads.su1 (play-services-ads, not served): the uploader of the signal
// reports (a uu1).
package com.google.android.gms.internal.ads;

public class su1 extends uu1 {
}
