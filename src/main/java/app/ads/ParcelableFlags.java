/*
 * Carries three booleans across a Parcel in the safe-parcel format; they are written here and read
 * back by ParcelableFlagsCreator through the shared CREATOR.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.bridge.AdFlags;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableFlags extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR
            = new ParcelableFlagsCreator();
    public final boolean muted;
    public final boolean customControls;
    public final boolean startMuted;

    public ParcelableFlags(AdFlags flags) {
        // Copies the three AdFlags getters in constructor order: muted, custom controls, start
        // muted.
        this(flags.getMuted(),
             flags.getCustomControls(), flags.getStartMuted());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field ids 2 to 4 must match the ones ParcelableFlagsCreator switches on.
        // finishObjectHeader fills in the size reserved by beginObjectHeader, so it has to run
        // after the last field.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 2, muted);
        SafeParcelWriter.writeBoolean(dest, 3, customControls);
        SafeParcelWriter.writeBoolean(dest, 4, startMuted);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public ParcelableFlags(boolean muted,
                          boolean customControls, boolean startMuted) {
        this.muted = muted;
        this.customControls = customControls;
        this.startMuted = startMuted;
    }
}
