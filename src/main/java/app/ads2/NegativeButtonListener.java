/*
 * Dialog button listener that reopens the long-press menu by calling showMenu, whichever button
 * index it receives.
 */
package app.ads2;

import android.content.DialogInterface;

final class NegativeButtonListener implements DialogInterface.OnClickListener {
    final LongPressMenu menu;

    NegativeButtonListener(LongPressMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.menu.showMenu();
    }
}
