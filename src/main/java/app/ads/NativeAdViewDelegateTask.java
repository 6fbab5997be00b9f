/*
 * Supplies a native ad view delegate for two FrameLayouts through RemoteCreator's three hooks.
 * fromBinder asks an AdCreator. fromLoader uses either am0.b or the factory's own delegate
 * creator, depending on a flag. fallback logs an event and returns a NoOpNativeAdViewDelegate.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.l20;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.o20;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.zl0;

import util.StringDecoder;

import com.google.android.gms.dynamic.ObjectWrapper;

final class NativeAdViewDelegateTask extends RemoteCreator {

    /**
     * All four fields are set once in the constructor and then only read by the hooks. hostContext
     * also serves logging and the error reporter.
     */
    final Context hostContext;
    final FrameLayout rightContainer;
    final FrameLayout leftContainer;
    final AdFactory factory;

    @Override
    protected final Object fallback() {
        AdFactory.logEvent(hostContext, StringDecoder.decode("", ""));
        return new NoOpNativeAdViewDelegate();
    }

    @Override
    public final Object fromBinder(AdCreator creator) throws RemoteException {
        // The left container is wrapped before the right one, matching the parameter order of
        // createNativeAdViewDelegate.
        return creator.createNativeAdViewDelegate(ObjectWrapper.wrap(leftContainer),
                       ObjectWrapper.wrap(rightContainer));
    }

    @Override
    public final Object fromLoader() {
        l20 delegate;
        cz.c(hostContext);
        // The Boolean stored under cz.m8 in AdComponents.getTertiary() picks the branch: true uses
        // am0.b, false uses the factory's creator.
        if ((Boolean) AdComponents.getTertiary().getValue(cz.m8)) {
            try {
                // The context is wrapped first, then left, then right, followed by 222508000. The
                // same constant is passed in SignalGeneratorTask.
                delegate = k20.d1(((o20)
                               am0.b(hostContext, StringDecoder.decode("", ""),
                                n20::d1)).J4(ObjectWrapper.wrap(hostContext),
                                             ObjectWrapper.wrap(leftContainer), ObjectWrapper.wrap(rightContainer), 222508000));
            } catch (zl0 | RemoteException | NullPointerException e) {
                // On any of the three caught exceptions, a new error reporter from qf0.c replaces
                // the factory's current one before it records the failure. The hook then returns
                // null.
                AdFactory.setErrorReporter(factory, qf0.c(hostContext));
                AdFactory.getErrorReporter(factory)
                .a(e, StringDecoder.decode("", ""));
                delegate = null;
            }
        } else {
            // With the flag off, the factory's creator builds the delegate directly, again taking
            // left before right.
            delegate = AdFactory.getNativeAdViewDelegateCreator(factory)
                   .c(hostContext, leftContainer, rightContainer);
        }

        return delegate;
    }

    NativeAdViewDelegateTask(AdFactory factory, FrameLayout leftContainer, FrameLayout rightContainer,
                      Context hostContext) {
        this.factory = factory;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.hostContext = hostContext;
    }
}
