// Stand-in for com.google.android.gms.internal.ads.cm0 (play-services-ads, not served): the ad client's version
// info: o the SDK version string, p and q the module and client versions, r whether it is the client jar,
// s whether it is the lite SDK. Parcelable, as the overlay's info parcel carries it.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class cm0 implements Parcelable {
    public static final Parcelable.Creator<cm0> CREATOR = new Parcelable.Creator<cm0>() {
        @Override
        public cm0 createFromParcel(Parcel parcel) {
            return new cm0(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public cm0[] newArray(int size) {
            return new cm0[size];
        }
    };

    public final String o;
    public final int p;
    public final int q;
    public final boolean r;
    public final boolean s;

    public cm0(int moduleVersion, int clientVersion, boolean clientJar, boolean fromModule, boolean liteSdk) {
        this("afma-sdk-a-v" + moduleVersion + "." + clientVersion + "." + (clientJar ? "0" : fromModule ? "2" : "1"),
                moduleVersion, clientVersion, clientJar, liteSdk);
    }

    private cm0(String version, int moduleVersion, int clientVersion, boolean clientJar, boolean liteSdk) {
        this.o = version;
        this.p = moduleVersion;
        this.q = clientVersion;
        this.r = clientJar;
        this.s = liteSdk;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.o);
        parcel.writeInt(this.p);
        parcel.writeInt(this.q);
        parcel.writeInt(this.r ? 1 : 0);
        parcel.writeInt(this.s ? 1 : 0);
    }
}
