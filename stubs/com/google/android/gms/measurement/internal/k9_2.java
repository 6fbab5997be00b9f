// Stands in for the measurement library's parcelable user attribute; its fields travel as a Bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled as one Bundle here, unlike the library's class, which writes each field.
 */
public final class k9_2 implements Parcelable {
    public static final Parcelable.Creator<k9_2> CREATOR = new Parcelable.Creator<k9_2>() {
        @Override
        public k9_2 createFromParcel(Parcel parcel) {
            return new k9_2(parcel.readBundle(k9_2.class.getClassLoader()));
        }

        @Override
        public k9_2[] newArray(int size) {
            return new k9_2[size];
        }
    };

    public final Bundle fields;

    public k9_2(Bundle fields) {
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
