package app.ads2;

import android.content.Context;

import app.ads.AdCallbackStub;
import app.ads.AdResponseParcel;

final class OwnerListener extends AdCallbackStub {
    final AdIdentityManager owner;
    final Context context;

    OwnerListener(AdIdentityManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onResult(AdResponseParcel response) {
        if (response == null) {
            return;
        }
        owner.runOnUiThread(context, response.url, true, true);
    }
}
