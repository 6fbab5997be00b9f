/*
 * Holds three static g00 values, built once at class load through the g00 factories a, c and d;
 * the first carries 0.05.
 */
package com.google.android.gms.internal.ads;

import util.StringDecoder;

public final class o00 {
    public static final g00 a = g00.a(
            StringDecoder.decode("", ""), 0.05d);
    public static final g00 b = g00.c(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""));
    public static final g00 c = g00.d(
            StringDecoder.decode("", ""),
            false);
}
