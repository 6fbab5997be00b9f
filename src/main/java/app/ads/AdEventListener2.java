package app.ads;

import android.os.IInterface;

public interface AdEventListener2 extends IInterface {
    void onBegin();

    void onProceed();

    void onSuspend();

    void onFinish();

    void onToggle(boolean enabled);
}
