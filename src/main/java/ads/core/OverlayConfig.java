/*
 * Immutable set of overlay display options carried across a parcel in safe-parcel form.
 * writeToParcel stores the eight fields under ids 2 through 9, and the creator reads them back by
 * the same ids, so the two must change together. A field absent from a parcel keeps its default:
 * false for the flags, -1 for the blur radius and null for the bitmap key. Id 1 is not used.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OverlayConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OverlayConfig> CREATOR = new Parcelable.Creator<OverlayConfig>() {
        @Override
        public OverlayConfig createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the offset where this object's data ends; the loop
            // reads one field header at a time until the parcel position reaches that offset.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean allowLockedOrientation = false;
            boolean immersiveMode = false;
            boolean customCloseAllowed = false;
            boolean hideCloseButton = false;
            boolean forceFullscreen = false;
            // -1 stays as the radius whenever the parcel holds no field 7.
            float blurRadius = -1;
            boolean blurEnabled = false;
            String bitmapKey = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        allowLockedOrientation = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        immersiveMode = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 4:
                        customCloseAllowed = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 5:
                        hideCloseButton = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 6:
                        forceFullscreen = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 7:
                        blurRadius = SafeParcelReader.readFloat(parcel, header);
                        break;
                    case 8:
                        blurEnabled = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 9:
                        bitmapKey = SafeParcelReader.createString(parcel, header);
                        break;
                    // An unknown id is skipped by its recorded size, so a parcel with fields this
                    // reader does not know still reads.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws if reading stopped anywhere other than the recorded end offset.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new OverlayConfig(allowLockedOrientation, immersiveMode, customCloseAllowed, hideCloseButton, forceFullscreen, blurRadius, blurEnabled, bitmapKey);
        }

        @Override
        public OverlayConfig[] newArray(int size) {
            return new OverlayConfig[size];
        }
    };

    public final boolean allowLockedOrientation;
    public final boolean immersiveMode;
    public final boolean customCloseAllowed;
    public final boolean hideCloseButton;
    public final boolean forceFullscreen;
    /**
     * Holds -1 when the parcel it was read from carried no radius.
     */
    public final float blurRadius;
    public final boolean blurEnabled;
    /**
     * May be null; when it is, writeToParcel omits field 9 and a reader keeps the null default.
     */
    public final String bitmapKey;

    /**
     * Values are stored exactly as given; the constructor applies no checks or defaults.
     */
    public OverlayConfig(boolean allowLockedOrientation, boolean immersiveMode, boolean customCloseAllowed, boolean hideCloseButton, boolean forceFullscreen, float blurRadius, boolean blurEnabled, String bitmapKey) {
        this.allowLockedOrientation = allowLockedOrientation;
        this.immersiveMode = immersiveMode;
        this.customCloseAllowed = customCloseAllowed;
        this.hideCloseButton = hideCloseButton;
        this.forceFullscreen = forceFullscreen;
        this.blurRadius = blurRadius;
        this.blurEnabled = blurEnabled;
        this.bitmapKey = bitmapKey;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start offset returned here is what finishObjectHeader needs in order to record the
        // object's size, so every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, this.allowLockedOrientation);
        SafeParcelWriter.writeBoolean(parcel, 3, this.immersiveMode);
        SafeParcelWriter.writeBoolean(parcel, 4, this.customCloseAllowed);
        SafeParcelWriter.writeBoolean(parcel, 5, this.hideCloseButton);
        SafeParcelWriter.writeBoolean(parcel, 6, this.forceFullscreen);
        SafeParcelWriter.writeFloat(parcel, 7, this.blurRadius);
        SafeParcelWriter.writeBoolean(parcel, 8, this.blurEnabled);
        // The false flag means a null key writes nothing for id 9 instead of an explicit null
        // entry.
        SafeParcelWriter.writeString(parcel, 9, this.bitmapKey, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
