/*
 * Wraps an IBinder by passing it, with a StringDecoder result, to its superclass, and adds no
 * methods of its own.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class AdOptions extends oh {
    AdOptions(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
