/*
 * Shared, stateless dialog button listener whose click handler does nothing; the single static
 * instance serves every dialog that uses it.
 */
package app.ads2;

import android.content.DialogInterface;

final class ShareCancelListener implements DialogInterface.OnClickListener {
    static final ShareCancelListener cancelListener = new ShareCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
