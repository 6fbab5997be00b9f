/*
 * Binder interface with two calls taking an IObjectWrapper; ProxyStub sends them and StubBase
 * receives them.
 */
package app.ads2;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCallback extends IInterface {
    void register(IObjectWrapper callbackInterface);

    boolean verify(IObjectWrapper callbackInterface, String first, String second);
}
