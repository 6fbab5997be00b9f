// Stands in for the measurement library's parcelable event; its fields travel as a Bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps its fields in one Bundle, which alone is parceled and read back by CREATOR.
 */
public final class v_2 implements Parcelable {
    public static final Parcelable.Creator<v_2> CREATOR = new Parcelable.Creator<v_2>() {
        @Override
        public v_2 createFromParcel(Parcel parcel) {
            return new v_2(parcel.readBundle(v_2.class.getClassLoader()));
        }

        @Override
        public v_2[] newArray(int size) {
            return new v_2[size];
        }
    };

    public final Bundle fields;

    public v_2(Bundle fields) {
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
