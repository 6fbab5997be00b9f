// Stand-in for com.google.android.gms.internal.ads.l43 (play-services-ads, not served): the client of Play
// services' ad signal service: a fetches, b loads, c builds and d fetches a signal only; each answers its
// listener with an event (y43).
package com.google.android.gms.internal.ads;

public interface l43 {
    void a(a53 request, y43 listener);

    void b(v43 request, y43 listener);

    void c(j43 request, y43 listener);

    void d(a53 request, y43 listener);
}
