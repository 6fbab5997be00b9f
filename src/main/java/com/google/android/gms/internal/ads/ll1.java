/*
 * Each a() call builds a new il1 from the yq2 of the first provider, cast to s51, and the
 * JSONObject of the second, cast to hk1.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class ll1 implements r04 {
    private final f14 a;
    private final f14 b;

    @Override
    public final Object a() {
        yq2 source = ((s51) this.a).b();
        JSONObject json = ((hk1) this.b).b();
        return new il1(source, json);
    }

    public ll1(f14 sourceProvider, f14 jsonProvider) {
        this.a = sourceProvider;
        this.b = jsonProvider;
    }
}
