package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.bridge.AdFlags;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableFlags extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR
            = new ParcelableFlagsCreator();
    public final boolean consentFlagOne;
    public final boolean consentFlagTwo;
    public final boolean consentFlagThree;

    public ParcelableFlags(AdFlags flags) {
        this(flags.getMuted(),
             flags.getCustomControls(), flags.getStartMuted());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 2, consentFlagOne);
        SafeParcelWriter.writeBoolean(dest, 3, consentFlagTwo);
        SafeParcelWriter.writeBoolean(dest, 4, consentFlagThree);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public ParcelableFlags(boolean consentFlagOne,
                          boolean consentFlagTwo, boolean consentFlagThree) {
        this.consentFlagOne = consentFlagOne;
        this.consentFlagTwo = consentFlagTwo;
        this.consentFlagThree = consentFlagThree;
    }
}
