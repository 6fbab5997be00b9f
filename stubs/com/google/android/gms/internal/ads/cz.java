// Stand-in for com.google.android.gms.internal.ads.cz (play-services-ads, not served): the ad service's flags,
// each with a plain default (off, empty, zero) but m8, on: the ad service is loaded as its module (am0); c(context) readies them, which needs nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class cz {
    public static final uy B6 = new uy(Boolean.FALSE);
    public static final uy B8 = new uy(Boolean.FALSE);
    public static final uy C2 = new uy(Boolean.FALSE);
    public static final uy C3 = new uy(Boolean.FALSE);
    public static final uy D2 = new uy(Boolean.FALSE);
    public static final uy D3 = new uy(Boolean.FALSE);
    public static final uy E0 = new uy(Boolean.FALSE);
    public static final uy E2 = new uy(Boolean.FALSE);
    public static final uy F3 = new uy(Boolean.FALSE);
    public static final uy G3 = new uy(Boolean.FALSE);
    public static final uy G8 = new uy(Boolean.FALSE);
    public static final uy J6 = new uy(Boolean.FALSE);
    public static final uy K6 = new uy(Boolean.FALSE);
    public static final uy L6 = new uy(Boolean.FALSE);
    public static final uy M8 = new uy(Boolean.FALSE);
    public static final uy O6 = new uy(Boolean.FALSE);
    public static final uy O7 = new uy(Boolean.FALSE);
    public static final uy P1 = new uy(Boolean.FALSE);
    public static final uy Q0 = new uy(Boolean.FALSE);
    public static final uy Q1 = new uy(Boolean.FALSE);
    public static final uy S0 = new uy(Boolean.FALSE);
    public static final uy S1 = new uy(Boolean.FALSE);
    public static final uy S3 = new uy(Boolean.FALSE);
    public static final uy T0 = new uy(Boolean.FALSE);
    public static final uy T1 = new uy(Boolean.FALSE);
    public static final uy T2 = new uy(Boolean.FALSE);
    public static final uy U0 = new uy(Boolean.FALSE);
    public static final uy U1 = new uy(Boolean.FALSE);
    public static final uy U3 = new uy(Boolean.FALSE);
    public static final uy V7 = new uy(Boolean.FALSE);
    public static final uy W7 = new uy(Boolean.FALSE);
    public static final uy X5 = new uy(Boolean.FALSE);
    public static final uy Y0 = new uy(Boolean.FALSE);
    public static final uy Z0 = new uy(Boolean.FALSE);
    public static final uy Z3 = new uy(Boolean.FALSE);
    public static final uy a6 = new uy(Boolean.FALSE);
    public static final uy c6 = new uy(Boolean.FALSE);
    public static final uy d6 = new uy(Boolean.FALSE);
    public static final uy e1 = new uy(Boolean.FALSE);
    public static final uy e6 = new uy(Boolean.FALSE);
    public static final uy h8 = new uy(Boolean.FALSE);
    public static final uy i7 = new uy(Boolean.FALSE);
    public static final uy k8 = new uy(Boolean.FALSE);
    public static final uy l5 = new uy(Boolean.FALSE);
    public static final uy l6 = new uy(Boolean.FALSE);
    public static final uy l8 = new uy(Boolean.FALSE);
    public static final uy m6 = new uy(Boolean.FALSE);
    public static final uy m8 = new uy(Boolean.TRUE); // the ad service is loaded as its module, through am0
    public static final uy n6 = new uy(Boolean.FALSE);
    public static final uy p6 = new uy(Boolean.FALSE);
    public static final uy r0 = new uy(Boolean.FALSE);
    public static final uy s6 = new uy(Boolean.FALSE);
    public static final uy w2 = new uy(Boolean.FALSE);
    public static final uy x6 = new uy(Boolean.FALSE);
    public static final uy x7 = new uy(Boolean.FALSE);
    public static final uy y6 = new uy(Boolean.FALSE);
    public static final uy y8 = new uy(Boolean.FALSE);
    public static final uy z3 = new uy(Boolean.FALSE);
    public static final uy z7 = new uy(Boolean.FALSE);
    public static final uy A3 = new uy("");
    public static final uy M3 = new uy("");
    public static final uy M6 = new uy("");
    public static final uy N3 = new uy("");
    public static final uy O3 = new uy("");
    public static final uy P3 = new uy("");
    public static final uy Z = new uy("");
    public static final uy a0 = new uy("");
    public static final uy a4 = new uy("");
    public static final uy b4 = new uy("");
    public static final uy o6 = new uy("");
    public static final uy q6 = new uy("");
    public static final uy r6 = new uy("");
    public static final uy t6 = new uy("");
    public static final uy u6 = new uy("");
    public static final uy v6 = new uy("");
    public static final uy w6 = new uy("");
    public static final uy C6 = new uy(Integer.valueOf(0));
    public static final uy N6 = new uy(Integer.valueOf(0));
    public static final uy Q3 = new uy(Integer.valueOf(0));
    public static final uy W3 = new uy(Integer.valueOf(0));
    public static final uy Y4 = new uy(Integer.valueOf(0));
    public static final uy Y5 = new uy(Integer.valueOf(0));
    public static final uy Z4 = new uy(Integer.valueOf(0));
    public static final uy a5 = new uy(Integer.valueOf(0));
    public static final uy b5 = new uy(Integer.valueOf(0));
    public static final uy j8 = new uy(Integer.valueOf(0));
    public static final uy L3 = new uy(Long.valueOf(0L));
    public static final uy R0 = new uy(Long.valueOf(0L));
    public static final uy Z5 = new uy(Long.valueOf(0L));

    private cz() {
    }

    public static void c(Context context) {
    }
}
