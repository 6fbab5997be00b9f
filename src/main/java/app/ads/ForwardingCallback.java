package app.ads;

public final class ForwardingCallback extends AdClosedCallbackStub {
    private final AdCloseListener listener;

    public ForwardingCallback(AdCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClosed() {
        this.listener.onAdClosed();
    }
}
