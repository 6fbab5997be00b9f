/*
 * When the dialog it is attached to is cancelled, calls showMenu on the stored LongPressMenu.
 */
package app.ads2;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    final LongPressMenu menu;

    CancelListener(LongPressMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.menu.showMenu();
    }
}
