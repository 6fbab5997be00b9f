package app.ads;

import ads.bridge.AdResponse;
import ads.bridge.ListenerHolder;

/**
 * On both load success and load failure, first points the controller's listener holder at the
 * controller's current video controller, then forwards the event to the superclass.
 */
final class ListenerDecorator
    extends DelegatingAdListener {

    final AdViewController controller;

    @Override
    public final void onAdLoaded() {
        ListenerHolder holder = AdViewController.listenerHolderOf(controller);
        holder.setDelegate(controller.getVideoController());
        super.onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(AdResponse response) {
        ListenerHolder holder = AdViewController.listenerHolderOf(controller);
        holder.setDelegate(controller.getVideoController());
        super.onAdFailedToLoad(response);
    }

    ListenerDecorator(AdViewController controller) {
        this.controller = controller;
    }
}
