/*
 * Runnable whose start method hands the task itself to km0.a.execute. Subclasses supply run.
 */
package app.ads2;

import com.google.android.gms.internal.ads.km0;

public abstract class BackgroundTask implements Runnable {

    @Override
    public abstract void run();

    public final void start() {
        km0.a.execute(this);
    }
}
