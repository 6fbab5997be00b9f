package app.ads;

import android.os.IInterface;

public interface AdEventListener3 extends IInterface {
    void onEvent();
}
