/*
 * Supplies a signal generator through RemoteCreator's three hooks. fromBinder asks an AdCreator,
 * fromLoader asks the factory obtained from am0.b, and fallback gives null. Both non-fallback
 * paths pass the wrapped context, the adapter creator and 222508000, in that order.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.ok0;
import com.google.android.gms.internal.ads.pk0;
import com.google.android.gms.internal.ads.zl0;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SignalGeneratorTask extends RemoteCreator {
    /**
     * Both fields are set once in the constructor and reused by fromBinder and fromLoader.
     */
    final db0 adapterCreator;
    final Context context;

    @Override
    protected final Object fallback() {
        return null;
    }

    SignalGeneratorTask(AdFactory adFactory, Context context, db0 adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object fromBinder(AdCreator adCreator) throws RemoteException {
        return adCreator.createSignalGenerator(ObjectWrapper.wrap(this.context), this.adapterCreator, 222508000);
    }

    // Returns null when the remote module cannot be loaded.
    @Override
    public final Object fromLoader() {
        IObjectWrapper wrapped = ObjectWrapper.wrap(this.context);
        try {
            pk0 factory = (pk0) am0.b(this.context, StringDecoder.decode("", ""), ok0::d1);
            return factory.i0(wrapped, this.adapterCreator, 222508000);
        } catch (zl0 | RemoteException | NullPointerException e) {
            return null;
        }
    }
}
