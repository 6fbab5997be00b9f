package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.ce3;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.vl0;

final class ConfigBuilder {
    private final Context context;

    ConfigBuilder(Context context) {
        this.context = context;
    }

    // Turns the network request log on, off the main thread.
    final ce3 build() {
        return km0.a.h(() -> {
            if (vl0.k(this.context)) {
                vl0.i();
            }
        });
    }
}
