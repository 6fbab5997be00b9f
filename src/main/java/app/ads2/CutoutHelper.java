/*
 * Records the display-cutout geometry once in the ConfigStore and controls whether an Activity's
 * window lays out into the cutout. enableLayoutInCutout switches the window to short-edges mode
 * and installs a CutoutInsetsListener. onApplyInsets then joins the formatted cutout rects, stores
 * them and switches the mode back to never. The stored cutout info also serves as the done marker
 * for both paths.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import ads.core.Ads;
import app.ads.AdComponents;
import com.google.android.gms.internal.ads.cz;
import util.StringDecoder;

import java.util.Locale;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@TargetApi(28)
public class CutoutHelper extends DeviceInfo {
    static final WindowInsets onApplyInsets(final Activity activity, final View view, final WindowInsets windowInsets) {
        // Only the first inset pass records anything; once getCutoutInfo is non-null, later passes
        // only reset the mode.
        if (Ads.getEnvironment().getConfigStore().getCutoutInfo() == null) {
            final DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            String cutouts = "";
            // With no cutout an empty value is stored, which still counts as recorded and stops
            // enableLayoutInCutout from running again.
            if (displayCutout != null) {
                final ConfigStore configStore = Ads.getEnvironment().getConfigStore();
                for (final Rect rect : displayCutout.getBoundingRects()) {
                    final String formatted = String.format(Locale.US, StringDecoder.decode("", ""), rect.left, rect.top, rect.right, rect.bottom);
                    String joined;
                    // The separator goes only between entries: one rect gives just its formatted
                    // text, and two rects give first, separator, second.
                    if (TextUtils.isEmpty(cutouts)) {
                        joined = formatted;
                    }
                    else {
                        final StringBuilder sb = new StringBuilder();
                        sb.append(cutouts);
                        sb.append(StringDecoder.decode("", ""));
                        sb.append(formatted);
                        joined = sb.toString();
                    }
                    cutouts = joined;
                }
                configStore.setCutoutInfo(cutouts);
            }
            else {
                Ads.getEnvironment().getConfigStore().setCutoutInfo("");
            }
        }
        // The short-edges mode lasts only until real cutout insets arrive, then the window goes
        // back to never laying out into the cutout.
        setCutoutMode(false, activity);
        return view.onApplyWindowInsets(windowInsets);
    }

    private static final void setCutoutMode(final boolean shortEdges, final Activity activity) {
        final Window window = activity.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        final int mode = shortEdges ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        // Attributes are reassigned only when the mode actually changes.
        if (mode != attributes.layoutInDisplayCutoutMode) {
            attributes.layoutInDisplayCutoutMode = mode;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void enableLayoutInCutout(final Activity activity) {
        // Each guard returns early: the flag is off, geometry is already recorded, or the activity
        // is in multi-window mode.
        if (!(Boolean) AdComponents.getTertiary().getValue(cz.Z0)) {
            return;
        }
        if (Ads.getEnvironment().getConfigStore().getCutoutInfo() != null) {
            return;
        }
        if (activity.isInMultiWindowMode()) {
            return;
        }
        setCutoutMode(true, activity);
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(this, activity));
    }

    @Override
    public final int getMinVolume(final AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}
