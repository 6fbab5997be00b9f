/*
 * Static helpers that build AdSize values with the inline or adaptive flag set, or with a label,
 * and forward a few reads to the AdSize itself.
 */
package ads.bridge;

public final class AdSizes {
    /**
     * The given height also becomes the inline height; for example, createInline(320, 50) gives a
     * 320 by 50 size with inline height 50.
     */
    public static AdSize createInline(int width, int height) {
        AdSize size = new AdSize(width, height);
        size.setInline(true);
        size.setInlineHeight(height);
        return size;
    }

    /**
     * Same pattern as createInline, but sets the adaptive flag and adaptive height.
     */
    public static AdSize createAdaptive(int width, int height) {
        AdSize size = new AdSize(width, height);
        size.setAdaptive(true);
        size.setAdaptiveHeight(height);
        return size;
    }

    /**
     * These readers pass the size straight through, so a null size throws NullPointerException.
     */
    public static int getWidth(AdSize size) {
        return size.getWidth();
    }

    public static int getHeight(AdSize size) {
        return size.getHeight();
    }

    public static AdSize createWithLabel(int width, int height, String label) {
        return new AdSize(width, height, label);
    }

    public static boolean isFixed(AdSize size) {
        return size.isFixed();
    }

    public static boolean isFluidWidth(AdSize adSize) {
        return adSize.isFluidWidth();
    }

    public static boolean isAutoHeight(AdSize adSize) {
        return adSize.isAutoHeight();
    }

}
