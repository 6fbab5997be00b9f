package app.ads;

public final class ForwardingCallback extends AdServiceStub3 {
    private final AdClickListener listener;

    public ForwardingCallback(AdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent() {
        this.listener.onAdClicked();
    }
}
