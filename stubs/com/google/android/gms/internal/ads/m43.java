// Stand-in for com.google.android.gms.internal.ads.m43 (play-services-ads, not served): gives the client of Play
// services' ad signal service. The service is not bound here: each request is answered with the
// service-unavailable event (8157), carrying the request's signal id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class m43 {
    private m43() {
    }

    public static l43 a(Context context) {
        return new l43() {
            @Override
            public void a(a53 request, y43 listener) {
                listener.a(new x43(8157, request.b));
            }

            @Override
            public void b(v43 request, y43 listener) {
                listener.a(new x43(8157, null));
            }

            @Override
            public void c(j43 request, y43 listener) {
                listener.a(new x43(8157, request.b));
            }

            @Override
            public void d(a53 request, y43 listener) {
                listener.a(new x43(8157, request.b));
            }
        };
    }
}
