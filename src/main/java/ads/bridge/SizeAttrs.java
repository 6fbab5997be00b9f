/*
 * Re-exports the app's styleable attribute array together with the indexes of its ad size, ad
 * sizes and ad unit id attributes.
 */
package ads.bridge;

import com.lorvarel.fast.R;

public final class SizeAttrs {
    public static final int[] ATTRS = R.styleable.AdsAttrs;
    public static final int SIZES_ATTR = R.styleable.AdsAttrs_adSize;
    public static final int MULTI_SIZES_ATTR = R.styleable.AdsAttrs_adSizes;
    public static final int LABEL_ATTR = R.styleable.AdsAttrs_adUnitId;

    private SizeAttrs() {
    }
}
