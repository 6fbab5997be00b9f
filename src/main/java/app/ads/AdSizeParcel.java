/*
 * Describes an ad slot size as a parcelable value, built either from raw field values or from one
 * or more AdSize objects measured against the display metrics of a Context. The Context
 * constructor picks width and height by the kind of size, replaces the width -1 and height -2
 * markers with screen-derived values, builds a text descriptor and, when several sizes are given,
 * nests one parcel per size. Static factories return preset parcels with zero sizes and a single
 * boolean set. writeToParcel emits every field under ids 2 to 16, which AdSizeParcelCreator reads
 * back by the same ids.
 */
package app.ads;

import ads.bridge.AdSize;
import ads.bridge.AdSizes;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.pl0;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import util.StringDecoder;

public final class AdSizeParcel extends AbstractSafeParcelable
{
    /**
     * Used both by the platform to rebuild instances and by AdSizeParcelCreator when it reads the
     * nested multiSizes array under field 8.
     */
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new AdSizeParcelCreator();
    public final String sizeDescriptor;
    public final int height;
    public final int heightPx;
    /**
     * Non-null only when the Context constructor received more than one size; it then holds one
     * parcel per size, the first one included.
     */
    public final AdSizeParcel[] multiSizes;
    public final boolean fluid;
    public final int width;
    public final int widthPx;
    public final boolean overlapAllowed;
    public final boolean multiRequest;
    /**
     * Unlike the fields above, these flags can be changed after construction, and writeToParcel
     * writes whatever value they hold at that moment.
     */
    public boolean flagCustom;
    public boolean flagVideo;
    public boolean flagNative;
    public boolean interstitial;
    public boolean anchored;
    public boolean flexible;

    /**
     * Gives the same values as createDefaultSize: zero sizes, no nested sizes, and overlapAllowed
     * as the only true boolean.
     */
    public AdSizeParcel()
    {
        this(StringDecoder.decode("", ""), 0, 0, true, 0, 0, null, false, false, false, false,
                false, false, false, false);
    }

    /**
     * Parameters follow the parcel id order 2 to 16 rather than the field declaration order, so
     * positional calls must be matched against this signature.
     */
    AdSizeParcel(final String sizeDescriptor, final int height, final int heightPx, final boolean overlapAllowed, final int width, final int widthPx, final AdSizeParcel[] multiSizes, final boolean multiRequest, final boolean fluid, final boolean flagCustom, final boolean flagVideo, final boolean flagNative, final boolean interstitial, final boolean anchored, final boolean flexible) {
        this.sizeDescriptor = sizeDescriptor;
        this.height = height;
        this.heightPx = heightPx;
        this.overlapAllowed = overlapAllowed;
        this.width = width;
        this.widthPx = widthPx;
        this.multiSizes = multiSizes;
        this.multiRequest = multiRequest;
        this.fluid = fluid;
        this.flagCustom = flagCustom;
        this.flagVideo = flagVideo;
        this.flagNative = flagNative;
        this.interstitial = interstitial;
        this.anchored = anchored;
        this.flexible = flexible;
    }

    public AdSizeParcel(final Context context, final AdSize adSize) {
        this(context, new AdSize[] { adSize });
    }

    /**
     * Only the first entry sets this parcel's own size; an empty array throws
     * ArrayIndexOutOfBoundsException at the first read.
     */
    public AdSizeParcel(final Context context, final AdSize[] array) {
        final AdSize adSize = array[0];
        this.overlapAllowed = false;
        this.fluid = adSize.isFluid();
        this.interstitial = AdSizes.isFixed(adSize);
        this.anchored = AdSizes.isFluidWidth(adSize);
        this.flexible = AdSizes.isAutoHeight(adSize);
        // Fluid is tested first, so a fluid size that is also anchored or flexible takes the FLUID
        // dimensions; the anchored and flexible branches both read their height through
        // AdSizes.getHeight rather than from the AdSize itself.
        if (this.fluid) {
            this.width = AdSize.FLUID.getWidth();
            this.height = AdSize.FLUID.getHeight();
        }
        else if (this.anchored) {
            this.width = adSize.getWidth();
            this.height = AdSizes.getHeight(adSize);
        }
        else if (this.flexible) {
            this.width = adSize.getWidth();
            this.height = AdSizes.getHeight(adSize);
        }
        else {
            this.width = adSize.getWidth();
            this.height = adSize.getHeight();
        }
        // A width of -1 and a height of -2 are markers rather than dimensions: they stay in width
        // and height, while the pixel and descriptor values are taken from the display instead.
        final boolean fullWidth = this.width == -1;
        final boolean autoHeight = this.height == -2;
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthDp;
        if (fullWidth) {
            AdClient.getHelper();
            // In landscape on a short screen, a system dimension is taken off the width
            // when the real and the reported display sizes are the same
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                final DisplayMetrics currentMetrics = context.getResources().getDisplayMetrics();
                if ((int)(currentMetrics.heightPixels / currentMetrics.density) < 600) {
                    AdClient.getHelper();
                    final DisplayMetrics screenMetrics = context.getResources().getDisplayMetrics();
                    final WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder.decode("", ""));
                    if (windowManager != null) {
                        final Display display = windowManager.getDefaultDisplay();
                        display.getRealMetrics(screenMetrics);
                        final int realHeight = screenMetrics.heightPixels;
                        final int realWidth = screenMetrics.widthPixels;
                        display.getMetrics(screenMetrics);
                        if (screenMetrics.heightPixels == realHeight && screenMetrics.widthPixels == realWidth) {
                            final int widthPixels = displayMetrics.widthPixels;
                            AdClient.getHelper();
                            final int identifier = context.getResources().getIdentifier(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            this.widthPx = widthPixels
                                    - (identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0);
                        }
                        else {
                            this.widthPx = displayMetrics.widthPixels;
                        }
                    }
                    else {
                        this.widthPx = displayMetrics.widthPixels;
                    }
                }
                else {
                    this.widthPx = displayMetrics.widthPixels;
                }
            }
            else {
                this.widthPx = displayMetrics.widthPixels;
            }
            // Example: 1080 px at density 2.625 gives 411.43, which is truncated to 411 and then
            // raised to 412 by the step below; 720 px at density 2.0 gives exactly 360 and stays
            // at 360.
            final double exactWidthDp = this.widthPx / displayMetrics.density;
            widthDp = (int)exactWidthDp;
            // Round up unless the fraction is negligible
            if (exactWidthDp - widthDp >= 0.01) {
                ++widthDp;
            }
        }
        else {
            // A fixed width is used unchanged as the dp figure in the descriptor.
            widthDp = this.width;
            AdClient.getHelper();
            this.widthPx = pl0.o(displayMetrics, this.width);
        }
        int adHeightDp;
        if (autoHeight) {
            // Auto height picks 32, 50 or 90 from the screen height; see getAdHeightDp.
            adHeightDp = getAdHeightDp(displayMetrics);
        }
        else {
            adHeightDp = this.height;
        }
        AdClient.getHelper();
        this.heightPx = pl0.o(displayMetrics, adHeightDp);
        String sizeDescriptor;
        // Order matters: a screen-derived size beats the anchored, flexible and fluid cases, so a
        // full-width anchored size is described by its computed values, such as 412 and 50, rather
        // than by -1.
        if (fullWidth || autoHeight) {
            sizeDescriptor = widthDp + StringDecoder.decode("", "") + adHeightDp + StringDecoder.decode("", "");
        }
        else if (this.anchored || this.flexible) {
            sizeDescriptor = this.width + StringDecoder.decode("", "") + this.height + StringDecoder.decode("", "");
        }
        else if (this.fluid) {
            sizeDescriptor = StringDecoder.decode("", "");
        }
        else {
            sizeDescriptor = adSize.toString();
        }
        this.sizeDescriptor = sizeDescriptor;
        // Each nested parcel comes from the single-size constructor, whose one-element array
        // leaves its own multiSizes null, so nesting stops after one level.
        if (array.length > 1) {
            this.multiSizes = new AdSizeParcel[array.length];
            for (int i = 0; i < array.length; ++i) {
                this.multiSizes[i] = new AdSizeParcel(context, array[i]);
            }
        }
        else {
            this.multiSizes = null;
        }
        // flagVideo and flagNative are never assigned in this constructor and keep the Java
        // default of false.
        this.multiRequest = false;
        this.flagCustom = false;
    }

    /**
     * Returns a new instance on each call, with the same values as the no-argument constructor.
     */
    public static AdSizeParcel createDefaultSize() {
        return new AdSizeParcel(StringDecoder.decode("", ""), 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    /**
     * The thresholds are inclusive and use the truncated height in dp: 1920 px at density 3.0 is
     * 640 dp and gives 50; 800 px at density 2.0 is exactly 400 dp and gives 32.
     */
    private static int getAdHeightDp(final DisplayMetrics displayMetrics) {
        final int screenHeightDp = (int)(displayMetrics.heightPixels / displayMetrics.density);
        if (screenHeightDp <= 400) {
            return 32;
        }
        if (screenHeightDp <= 720) {
            return 50;
        }
        return 90;
    }

    /**
     * Scales the dp height by density and truncates: 50 dp at density 2.625 is 131.25, which is
     * returned as 131.
     */
    public static int getAdHeightPx(final DisplayMetrics displayMetrics) {
        return (int)(getAdHeightDp(displayMetrics) * displayMetrics.density);
    }

    /**
     * Among the booleans only flagVideo is set, and the interstitial field stays false.
     */
    public static AdSizeParcel createInterstitialSize() {
        return new AdSizeParcel(StringDecoder.decode("", ""), 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
    }

    /**
     * Among the booleans only flagNative is set.
     */
    public static AdSizeParcel createLargeBannerSize() {
        return new AdSizeParcel(StringDecoder.decode("", ""), 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
    }

    /**
     * Among the booleans only multiRequest is set, and the fluid field stays false.
     */
    public static AdSizeParcel createFluidSize() {
        return new AdSizeParcel(StringDecoder.decode("", ""), 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The returned position has to be handed to finishObjectHeader, which writes back the
        // total length; AdSizeParcelCreator uses that length to find where this object's fields
        // end.
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Each id here must match a case in AdSizeParcelCreator, or the value will be skipped as
        // unknown when it is read back; id 1 is not used.
        SafeParcelWriter.writeString(parcel, 2, this.sizeDescriptor, false);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.heightPx);
        SafeParcelWriter.writeBoolean(parcel, 5, this.overlapAllowed);
        SafeParcelWriter.writeInt(parcel, 6, this.width);
        SafeParcelWriter.writeInt(parcel, 7, this.widthPx);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.multiSizes, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.multiRequest);
        SafeParcelWriter.writeBoolean(parcel, 10, this.fluid);
        SafeParcelWriter.writeBoolean(parcel, 11, this.flagCustom);
        SafeParcelWriter.writeBoolean(parcel, 12, this.flagVideo);
        SafeParcelWriter.writeBoolean(parcel, 13, this.flagNative);
        SafeParcelWriter.writeBoolean(parcel, 14, this.interstitial);
        SafeParcelWriter.writeBoolean(parcel, 15, this.anchored);
        SafeParcelWriter.writeBoolean(parcel, 16, this.flexible);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
