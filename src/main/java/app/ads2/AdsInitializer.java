/*
 * Sets up ad components only when vl0.k accepts the context. A config is built from the context
 * and passed to wl0.f and nm0.a only when vl0.m is false.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.ce3;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.vl0;
import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

public final class AdsInitializer
{
    public static void initialize(final Context context) {
        if (!vl0.k(context)) {
            return;
        }
        if (!vl0.m()) {
            final ce3 config = new ConfigBuilder(context).build();
            wl0.f(StringDecoder.decode("", ""));
            nm0.a(config, StringDecoder.decode("", ""));
        }
    }
}
