/*
 * Builds a set for the caller of a() from three injected f14 providers. It pairs the e11 from the
 * first provider with the shared km0.a value in a new qg1. The set holds that qg1 only when the
 * third provider yields a non-null JSONObject, and is empty otherwise.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class l11 implements r04 {
    private final f14 a;
    private final f14 b;
    private final f14 c;

    @Override
    public final Object a() {
        e11 provided = (e11) this.a.a();
        de3 shared = km0.a;
        z04.b(shared);
        // Empty unless the JSON provider yields a value
        Set result = ((JSONObject) this.c.a()) == null ? Collections.emptySet() : Collections.singleton(new qg1(provided, shared));
        z04.b(result);
        return result;
    }

    public l11(f14 inputProvider, f14 depProvider, f14 jsonProvider) {
        this.a = inputProvider;
        this.b = depProvider;
        this.c = jsonProvider;
    }
}
