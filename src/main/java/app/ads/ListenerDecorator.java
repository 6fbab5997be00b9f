package app.ads;

import ads.bridge.AdResponse;

final class ListenerDecorator
    extends DelegatingAdListener {

    final AdViewController controller;

    @Override
    public final void onAdLoaded() {
        VideoOptionsStore videoOptionsStore = AdViewController.getVideoOptionsStoreOf(controller);
        videoOptionsStore.update(controller.getAdAttributes());
        super.onAdLoaded();
    }

    @Override
    public final void onAdResponse(AdResponse response) {
        VideoOptionsStore videoOptionsStore = AdViewController.getVideoOptionsStoreOf(controller);
        videoOptionsStore.update(controller.getAdAttributes());
        super.onAdResponse(response);
    }

    ListenerDecorator(AdViewController controller) {
        this.controller = controller;
    }
}
