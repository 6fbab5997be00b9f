// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads, not served), under the
// short name its callers use: a() clicked, b() dismissed, c(error) failed to show, d() impression, e() shown.
package c4;

import ads.bridge.AdError;

public abstract class l_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(AdError error) {
    }

    public void d() {
    }

    public void e() {
    }
}
