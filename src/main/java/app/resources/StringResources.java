/*
 * Re-exports one generated string resource id as a public constant.
 */
package app.resources;

import com.lorvarel.fast.R;

public final class StringResources {
    public static final int defaultLabel = R.string.ads_default_label;

    private StringResources() {
    }
}
