/*
 * Forwards each window-insets pass for a view to the static CutoutHelper.onApplyInsets together
 * with the stored activity, and returns whatever insets that method returns.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    final CutoutHelper helper;
    final Activity activity;

    CutoutInsetsListener(CutoutHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return CutoutHelper.onApplyInsets(this.activity, view, insets);
    }
}
