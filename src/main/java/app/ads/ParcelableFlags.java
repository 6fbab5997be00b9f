package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.bridge.AdFlags;

import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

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
        int headerStart = ParcelWriter.begin(dest);
        ParcelWriter.writeBoolean(dest, 2, consentFlagOne);
        ParcelWriter.writeBoolean(dest, 3, consentFlagTwo);
        ParcelWriter.writeBoolean(dest, 4, consentFlagThree);
        ParcelWriter.finish(dest, headerStart);
    }

    public ParcelableFlags(boolean consentFlagOne,
                          boolean consentFlagTwo, boolean consentFlagThree) {
        this.consentFlagOne = consentFlagOne;
        this.consentFlagTwo = consentFlagTwo;
        this.consentFlagThree = consentFlagThree;
    }
}
