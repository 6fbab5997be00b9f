/*
 * Binder stub that forwards each incoming onAdClicked call to the wrapped local AdClickListener.
 */
package app.ads;

public final class AdClickForwarder extends AdClickListenerStub {
    private final AdClickListener listener;

    public AdClickForwarder(AdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }
}
