/*
 * Records each clicked item's index in a shared AtomicInteger, overwriting the previous one, so
 * the dialog's owner can read the final choice.
 */
package app.ads2;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

final class SingleChoiceListener implements DialogInterface.OnClickListener {
    final AtomicInteger selected;

    SingleChoiceListener(AtomicInteger selected) {
        this.selected = selected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.selected.set(which);
    }
}
