// Stand-in for com.google.android.gms.internal.ads.te (play-services-ads, not served): a click signal could not be added.
package com.google.android.gms.internal.ads;

public class te extends Exception {
    public te(String message) {
        super(message);
    }
}
