/*
 * Broadcast receiver that calls AdWebUtil.setEnabled with true on ACTION_USER_PRESENT and with
 * false on ACTION_SCREEN_OFF. Any other action is ignored.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ClickReceiver extends BroadcastReceiver {
    final AdWebUtil util;

    ClickReceiver(AdWebUtil util, Object unused) {
        this.util = util;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The constant comes first in equals, so a null action matches neither branch instead of
        // throwing.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            AdWebUtil.setEnabled(this.util, true);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            AdWebUtil.setEnabled(this.util, false);
        }
    }
}
