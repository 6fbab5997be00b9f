/*
 * Five video events, sent by VideoLifecycleListenerProxy and dispatched by
 * VideoLifecycleListenerStub.
 */
package app.ads;

import android.os.IInterface;

public interface VideoLifecycleListener extends IInterface {
    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoMute(boolean enabled);
}
