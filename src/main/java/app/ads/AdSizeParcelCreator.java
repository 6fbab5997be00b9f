/*
 * Rebuilds an AdSizeParcel from data written by AdSizeParcel.writeToParcel. createFromParcel reads
 * the object header to find the end position, then loops over the field headers, storing each
 * known id in a local and skipping the others. Once every field is read, it hands all the locals
 * to the package-private constructor in parcel id order.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdSizeParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end marks where this object's fields stop, so data that follows in the same parcel is
        // left for the caller.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for any field missing from the parcel: 0 for sizes, false for
        // flags, and null for the descriptor and multiSizes; overlapAllowed therefore defaults to
        // false here, although createDefaultSize sets it to true.
        int height = 0;
        int heightPx = 0;
        boolean overlapAllowed = false;
        int width = 0;
        int widthPx = 0;
        AdSizeParcel[] multiSizes = null;
        boolean multiRequest = false;
        boolean fluid = false;
        boolean flagCustom = false;
        boolean flagVideo = false;
        boolean flagNative = false;
        boolean interstitial = false;
        boolean anchored = false;
        boolean flexible = false;
        String sizeDescriptor = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Fields may come in any order, and a repeated id overwrites the value read before it.
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // The length stored in the header lets an unknown field be stepped over, so
                    // parcels that carry extra ids still read correctly.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 16: {
                    flexible = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 15: {
                    anchored = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 14: {
                    interstitial = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 13: {
                    flagNative = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 12: {
                    flagVideo = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 11: {
                    flagCustom = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 10: {
                    fluid = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 9: {
                    multiRequest = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 8: {
                    // Nested sizes are read by recursion through AdSizeParcel.CREATOR, which is an
                    // instance of this class.
                    multiSizes = SafeParcelReader.createTypedArray(parcel, header, AdSizeParcel.CREATOR);
                    continue;
                }
                case 7: {
                    widthPx = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 6: {
                    width = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    overlapAllowed = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 4: {
                    heightPx = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    height = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    sizeDescriptor = SafeParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        // Fails when reading did not stop exactly at end, so a wrong field length shows up here
        // rather than leaving the parcel misaligned for later reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdSizeParcel(sizeDescriptor, height, heightPx, overlapAllowed, width, widthPx, multiSizes, multiRequest, fluid, flagCustom, flagVideo, flagNative, interstitial, anchored, flexible);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Every entry starts as null; the platform calls this when it unparcels arrays of this
        // type.
        return new AdSizeParcel[size];
    }
}
