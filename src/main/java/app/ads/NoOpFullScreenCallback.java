package app.ads;

import com.google.android.gms.internal.ads.d20;
import com.google.android.gms.internal.ads.k20;

import wrap.CallbackInterface;

public final class NoOpFullScreenCallback extends k20 {
    @Override
    public final void G4(CallbackInterface callbackInterface) {
    }

    @Override
    public final void Y(CallbackInterface callbackInterface) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void e6(String name, CallbackInterface callbackInterface) {
    }

    @Override
    public final void w2(CallbackInterface callbackInterface, int i) {
    }

    @Override
    public final void z2(CallbackInterface callbackInterface) {
    }

    @Override
    public final void W5(d20 callback) {
    }

    @Override
    public final CallbackInterface v(String name) {
        return null;
    }

    @Override
    public final synchronized void k5(CallbackInterface callbackInterface) {
    }
}
