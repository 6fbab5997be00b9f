/*
 * Native ad view delegate returned by NativeAdViewDelegateTask.fallback. Every override of k20
 * does nothing, and v returns null for any name.
 */
package app.ads;

import com.google.android.gms.internal.ads.d20;
import com.google.android.gms.internal.ads.k20;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NoOpNativeAdViewDelegate extends k20 {
    @Override
    public final void G4(IObjectWrapper callbackInterface) {
    }

    @Override
    public final void Y(IObjectWrapper callbackInterface) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void e6(String name, IObjectWrapper callbackInterface) {
    }

    @Override
    public final void w2(IObjectWrapper callbackInterface, int i) {
    }

    @Override
    public final void z2(IObjectWrapper callbackInterface) {
    }

    @Override
    public final void W5(d20 callback) {
    }

    @Override
    public final IObjectWrapper v(String name) {
        // Returns null for every name, so callers that look up a view through v must handle null.
        return null;
    }

    @Override
    public final synchronized void k5(IObjectWrapper callbackInterface) {
    }
}
