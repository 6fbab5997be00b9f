// Stand-in for com.google.android.gms.internal.ads.es (play-services-ads, not served): hands an ad's app events
// to the app's AppEventListener. It is the binder stub of the tree's own app-event listener
// (app.ads.AppEventCallbackStub), so it lives here rather than in stubs/.
package com.google.android.gms.internal.ads;

import ads.events.AppEventListener;
import app.ads.AppEventCallbackStub;

public final class es extends AppEventCallbackStub {
    private final AppEventListener a;

    public es(AppEventListener listener) {
        this.a = listener;
    }

    @Override
    public final void onAppEvent(String name, String data) {
        this.a.onAppEvent(name, data);
    }
}
