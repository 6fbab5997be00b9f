package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdSizeParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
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
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 16: {
                    flexible = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 15: {
                    anchored = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 14: {
                    interstitial = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 13: {
                    flagNative = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 12: {
                    flagVideo = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 11: {
                    flagCustom = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 10: {
                    fluid = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 9: {
                    multiRequest = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 8: {
                    multiSizes = ParcelReader.createTypedArray(parcel, header, AdSizeParcel.CREATOR);
                    continue;
                }
                case 7: {
                    widthPx = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 6: {
                    width = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    overlapAllowed = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 4: {
                    heightPx = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    height = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    sizeDescriptor = ParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdSizeParcel(sizeDescriptor, height, heightPx, overlapAllowed, width, widthPx, multiSizes, multiRequest, fluid, flagCustom, flagVideo, flagNative, interstitial, anchored, flexible);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new AdSizeParcel[size];
    }
}
