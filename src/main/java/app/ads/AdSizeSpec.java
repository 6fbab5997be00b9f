/*
 * Reads ad layout attributes from an AttributeSet and turns them into an array of ad sizes plus an
 * ad unit id, throwing IllegalArgumentException on bad input. The constructor requires exactly one
 * of the two size attributes, parses it with parseSizes, and then requires a non-empty label
 * attribute. getSizes later hands out the parsed array and insists on a single size unless the
 * caller allows several.
 */
package app.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import util.StringDecoder;

public final class AdSizeSpec {
    private final ads.bridge.AdSize[] sizes;
    private final String adUnitId;

    public AdSizeSpec(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getResources().obtainAttributes(attributeSet, ads.bridge.SizeAttrs.ATTRS);
        String sizeValue = typedArray.getString(ads.bridge.SizeAttrs.SIZES_ATTR);
        String multSizeValue = typedArray.getString(ads.bridge.SizeAttrs.MULTI_SIZES_ATTR);
        boolean hasSize = !TextUtils.isEmpty(sizeValue);
        boolean hasMultSize = !TextUtils.isEmpty(multSizeValue);
        // Exactly one of the two size attributes must be set. Setting both or neither throws, and
        // the TypedArray is recycled before each throw.
        if (hasSize && !hasMultSize) {
            this.sizes = parseSizes(sizeValue);
        } else if (!hasSize && hasMultSize) {
            this.sizes = parseSizes(multSizeValue);
        } else if (hasSize && hasMultSize) {
            typedArray.recycle();
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        } else {
            typedArray.recycle();
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        // The label is read only after the sizes parse. The TypedArray is recycled before the
        // emptiness check, so the throw below happens after it is released.
        this.adUnitId = typedArray.getString(ads.bridge.SizeAttrs.LABEL_ATTR);
        typedArray.recycle();
        if (TextUtils.isEmpty(this.adUnitId)) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
    }

    /**
     * Splits the value on a separator and maps each trimmed entry to an AdSize. Entries matching
     * the two-dimension pattern become a custom size, nine named tokens map to predefined
     * constants, and anything else throws with the entry appended to the message.
     */
    private static ads.bridge.AdSize[] parseSizes(String value) {
        String[] parts = value.split(StringDecoder.decode("", ""));
        int length = parts.length;
        ads.bridge.AdSize[] result = new ads.bridge.AdSize[length];
        for (int i = 0; i < parts.length; i++) {
            String entry = parts[i].trim();
            if (entry.matches(StringDecoder.decode("", ""))) {
                String[] dimensions = entry.split(StringDecoder.decode("", ""));
                dimensions[0] = dimensions[0].trim();
                dimensions[1] = dimensions[1].trim();
                int width;
                int height;
                try {
                    // A special token can replace either number, which sets width to -1 or height
                    // to -2. Otherwise the text must parse as an int, and a parse failure is
                    // rethrown as IllegalArgumentException naming the entry.
                    width = StringDecoder.decode("", "").equals(dimensions[0]) ? -1 : Integer.parseInt(dimensions[0]);
                    height = StringDecoder.decode("", "").equals(dimensions[1]) ? -2 : Integer.parseInt(dimensions[1]);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "").concat(entry));
                }
                result[i] = new ads.bridge.AdSize(width, height);
            } else if (StringDecoder.decode("", "").equals(entry)) {
                result[i] = ads.bridge.AdSize.BANNER;
            } else if (StringDecoder.decode("", "").equals(entry)) {
                result[i] = ads.bridge.AdSize.LARGE_BANNER;
            } else if (StringDecoder.decode("", "").equals(entry)) {
                result[i] = ads.bridge.AdSize.FULL_BANNER;
            } else if (StringDecoder.decode("", "").equals(entry)) {
                result[i] = ads.bridge.AdSize.LEADERBOARD;
            } else if (StringDecoder.decode("", "").equals(entry)) {
                result[i] = ads.bridge.AdSize.MEDIUM_RECTANGLE;
            } else if (StringDecoder.decode("", "").equals(entry)) {
                result[i] = ads.bridge.AdSize.SKYSCRAPER;
            } else if (StringDecoder.decode("", "").equals(entry)) {
                result[i] = ads.bridge.AdSize.SMART_BANNER;
            } else if (StringDecoder.decode("", "").equals(entry)) {
                result[i] = ads.bridge.AdSize.FLUID;
            } else if (StringDecoder.decode("", "").equals(entry)) {
                result[i] = ads.bridge.AdSize.AUTO_HEIGHT;
            } else {
                throw new IllegalArgumentException(StringDecoder.decode("", "").concat(entry));
            }
        }
        // This check runs after the loop. A value made only of separators can split into zero
        // parts and leave an empty array, which is rejected with the whole value in the message.
        if (length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", "").concat(value));
        }
        return result;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    /**
     * Returns the stored array itself, not a copy. When multipleSizesAllowed is false it throws
     * unless exactly one size was parsed: two entries with false throw, while one entry with false
     * is returned.
     */
    public final ads.bridge.AdSize[] getSizes(boolean multipleSizesAllowed) {
        if (multipleSizesAllowed || this.sizes.length == 1) {
            return this.sizes;
        }
        throw new IllegalArgumentException(StringDecoder.decode("", ""));
    }
}
