// Stand-in for com.google.android.gms.ads.AdSize (play-services-ads, not served): a banner size in dp.
package ads.bridge;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50, "320x50_mb");
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "468x60_as");
    public static final AdSize LARGE_BANNER = new AdSize(320, 100, "320x100_as");
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "728x90_as");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "300x250_as");
    public static final AdSize SKYSCRAPER = new AdSize(160, 600, "160x600_as");
    public static final AdSize SMART_BANNER = new AdSize(-1, -2, "smart_banner");
    public static final AdSize FLUID = new AdSize(-3, -4, "fluid");
    public static final AdSize INVALID = new AdSize(0, 0, "invalid");
    public static final AdSize AUTO_HEIGHT = new AdSize(-3, 0, "search_v2");
    public static final AdSize DEFAULT_SIZE = BANNER;

    private final int width;
    private final int height;
    private final String label;
    private boolean inline;
    private int inlineHeight;
    private boolean adaptive;
    private int adaptiveHeight;

    public AdSize(int width, int height) {
        this(width, height, (width == -1 ? "FULL" : String.valueOf(width)) + "x" + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as");
    }

    /**
     * No range check here, unlike the library's AdSize, which throws IllegalArgumentException for
     * a negative width other than -1 or -3 or a negative height other than -2 or -4.
     */
    public AdSize(int width, int height, String label) {
        this.width = width;
        this.height = height;
        this.label = label;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFluid() {
        return width == -3 && height == -4;
    }

    public boolean isFixed() {
        return width >= 0 && height >= 0;
    }

    public boolean isFluidWidth() {
        return width == -1;
    }

    public boolean isAutoHeight() {
        return height == -2;
    }

    public void setInline(boolean inline) {
        this.inline = inline;
    }

    public void setInlineHeight(int inlineHeight) {
        this.inlineHeight = inlineHeight;
    }

    public void setAdaptive(boolean adaptive) {
        this.adaptive = adaptive;
    }

    public void setAdaptiveHeight(int adaptiveHeight) {
        this.adaptiveHeight = adaptiveHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize size = (AdSize) other;
        return width == size.width && height == size.height && label.equals(size.label);
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
