package app.ads2;

import android.os.IInterface;

import wrap.CallbackInterface;

public interface RemoteCallback extends IInterface {
    void register(CallbackInterface callbackInterface);

    boolean verify(CallbackInterface callbackInterface, String first, String second);
}
