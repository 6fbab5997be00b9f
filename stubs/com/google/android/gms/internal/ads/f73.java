// Stand-in for com.google.android.gms.internal.ads.f73 (play-services-ads, not served; Guava's Splitter, shaded):
// c(matcher) splits at the characters the matcher matches, fixedLength(n) into pieces of n characters;
// d(text) gives the pieces.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class f73 {
    private final d63 a;
    private final int b;

    private f73(d63 matcher, int length) {
        this.a = matcher;
        this.b = length;
    }

    public static f73 c(d63 matcher) {
        return new f73(matcher, 0);
    }

    static f73 fixedLength(int length) {
        return new f73(null, length);
    }

    public Iterable<String> d(CharSequence text) {
        List<String> parts = new ArrayList<>();
        if (this.a == null) {
            for (int start = 0; start < text.length(); start += this.b) {
                parts.add(text.subSequence(start, Math.min(text.length(), start + this.b)).toString());
            }
            return parts;
        }
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (this.a.matches(text.charAt(i))) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
