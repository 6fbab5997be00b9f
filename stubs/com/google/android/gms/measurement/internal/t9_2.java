// Stands in for the measurement library's parcelable app metadata; its fields travel as a Bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps its fields in one Bundle, the only data it parcels and reads back.
 */
public final class t9_2 implements Parcelable {
    public static final Parcelable.Creator<t9_2> CREATOR = new Parcelable.Creator<t9_2>() {
        @Override
        public t9_2 createFromParcel(Parcel parcel) {
            return new t9_2(parcel.readBundle(t9_2.class.getClassLoader()));
        }

        @Override
        public t9_2[] newArray(int size) {
            return new t9_2[size];
        }
    };

    public final Bundle fields;

    public t9_2(Bundle fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(fields);
    }
}
