/*
 * Passes each VideoLifecycleListenerStub callback on to a ListenerHolder.Listener, renaming
 * onVideoMute to onVideoMuteChanged.
 */
package app.ads;

import ads.bridge.ListenerHolder;

public final class VideoLifecycleForwarder extends VideoLifecycleListenerStub {

    /**
     * There is no null check here, unlike the other forwarders, so a null listener makes every
     * callback throw NullPointerException.
     */
    private final ListenerHolder.Listener listener;

    public VideoLifecycleForwarder(ListenerHolder.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onVideoStart() {
        listener.onVideoStart();
    }

    @Override
    public final void onVideoPause() {
        listener.onVideoPause();
    }

    @Override
    public final void onVideoPlay() {
        listener.onVideoPlay();
    }

    @Override
    public final void onVideoEnd() {
        listener.onVideoEnd();
    }

    @Override
    public final void onVideoMute(boolean muted) {
        listener.onVideoMuteChanged(muted);
    }

}
