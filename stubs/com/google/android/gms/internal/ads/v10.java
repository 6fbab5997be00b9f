// Stand-in for com.google.android.gms.internal.ads.v10 (play-services-ads, not served): an option parcel of the ad
// loader builder. It carries no fields the app sets.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class v10 implements Parcelable {
    public static final Parcelable.Creator<v10> CREATOR = new Parcelable.Creator<v10>() {
        @Override
        public v10 createFromParcel(Parcel parcel) {
            return new v10();
        }

        @Override
        public v10[] newArray(int size) {
            return new v10[size];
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
