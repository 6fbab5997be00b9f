// Stand-in for com.google.android.gms.internal.ads.g00 (play-services-ads, not served): a named flag of the ad
// service with its default value; e() reads it. No flag is served to this device.
package com.google.android.gms.internal.ads;

public final class g00 {
    private final String a;
    private final Object b;

    private g00(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }

    public static g00 a(String name, double defaultValue) {
        return new g00(name, Double.valueOf(defaultValue));
    }

    public static g00 b(String name, long defaultValue) {
        return new g00(name, Long.valueOf(defaultValue));
    }

    public static g00 c(String name, String defaultValue) {
        return new g00(name, defaultValue);
    }

    public static g00 d(String name, boolean defaultValue) {
        return new g00(name, Boolean.valueOf(defaultValue));
    }

    public Object e() {
        return this.b;
    }
}
