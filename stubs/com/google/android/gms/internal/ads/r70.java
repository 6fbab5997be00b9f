// Stand-in for com.google.android.gms.internal.ads.r70 (play-services-ads, not served): an option parcel of the ad
// loader builder. It carries no fields the app sets.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class r70 implements Parcelable {
    public static final Parcelable.Creator<r70> CREATOR = new Parcelable.Creator<r70>() {
        @Override
        public r70 createFromParcel(Parcel parcel) {
            return new r70();
        }

        @Override
        public r70[] newArray(int size) {
            return new r70[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
