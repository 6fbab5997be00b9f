/*
 * Forwards a non-null result's message to TaskHandler.postActivityTask with both flags true, using
 * the context captured at construction; a null result is dropped.
 */
package app.ads2;

import android.content.Context;

import app.ads.AdResultCallbackStub;
import app.ads.AdResponseParcel;

final class OwnerListener extends AdResultCallbackStub {
    final TaskHandler owner;
    final Context context;

    OwnerListener(TaskHandler owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onResult(AdResponseParcel response) {
        if (response == null) {
            return;
        }
        owner.postActivityTask(context, response.message, true, true);
    }
}
