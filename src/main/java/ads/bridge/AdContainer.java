/*
 * Abstract view group that, while it is being constructed, creates one AdViewController bound to
 * itself and to the given orientation.
 */
package ads.bridge;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.AdViewController;

public abstract class AdContainer extends ViewGroup {
    public final AdViewController client;

    protected AdContainer(Context context, int orientation) {
        super(context);
        this.client = new AdViewController(this, orientation);
    }
}
