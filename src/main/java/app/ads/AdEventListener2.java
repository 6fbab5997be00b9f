package app.ads;

import android.os.IInterface;

public interface AdEventListener2 extends IInterface {
    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoMute(boolean enabled);
}
