package app.ads;

import android.os.IInterface;

public interface AdCallback2 extends IInterface {
    void onReceived();
}
