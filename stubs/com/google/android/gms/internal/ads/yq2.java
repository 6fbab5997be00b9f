// Stand-in for com.google.android.gms.internal.ads.yq2 (play-services-ads, not served): an ad response: b its ad
// type, f its format code, F its creative id, O whether its click signals are on; a(type) names a type.
package com.google.android.gms.internal.ads;

public class yq2 {
    public int b;
    public int f;
    public String F;
    public boolean O;

    public static String a(int type) {
        switch (type) {
            case 1:
                return "BANNER";
            case 2:
                return "INTERSTITIAL";
            case 3:
                return "NATIVE_EXPRESS";
            case 4:
                return "NATIVE";
            case 5:
                return "REWARDED";
            case 6:
                return "APP_OPEN_AD";
            case 7:
                return "REWARDED_INTERSTITIAL";
            default:
                return "UNKNOWN";
        }
    }
}
