// Stand-in for com.google.android.gms.internal.ads.d63 (play-services-ads, not served; Guava's CharMatcher,
// shaded): c(ch) matches one character.
package com.google.android.gms.internal.ads;

public final class d63 {
    private final char a;

    private d63(char ch) {
        this.a = ch;
    }

    public static d63 c(char ch) {
        return new d63(ch);
    }

    boolean matches(char ch) {
        return ch == this.a;
    }
}
