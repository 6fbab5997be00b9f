/*
 * Runnable that sets a prepared bitmap drawable as the window background of the activity reached
 * through the blur task's owner.
 */
package ads.overlay;

import android.graphics.drawable.BitmapDrawable;

final class BackgroundSetter implements Runnable {
    final BlurBackgroundTask task;
    final BitmapDrawable drawable;

    BackgroundSetter(BlurBackgroundTask task, BitmapDrawable drawable) {
        this.task = task;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        this.task.owner.activity.getWindow().setBackgroundDrawable(this.drawable);
    }
}
