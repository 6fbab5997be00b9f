package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.xl0;

import java.util.ArrayList;
import java.util.List;

import app.connection.Objects2;
import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

public final class AdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestCreator();

    public final int versionCode;
    @Deprecated
    public final long timestamp;
    public final Bundle extras;
    @Deprecated
    public final int contentType;
    public final List keywords;
    public final boolean testMode;
    public final int connectivityType;
    public final boolean designedForChildren;
    public final String contentUrl;
    public final NameParcel adTargeting;
    public final Location location;
    public final String publisherId;
    public final Bundle customTargeting;
    public final Bundle publisherExtras;
    public final List testDevices;
    public final String adUnit;
    public final String requestOrigin;
    @Deprecated
    public final boolean deprecatedFlag;
    public final StringPairParcel stringPair;
    public final int adFormat;
    public final String clientSessionId;
    public final List mediationList;
    public final int maxRetries;
    public final String adNetworkToken;

    public AdRequestParcel(int versionCode, long timestamp, Bundle bundle, int contentType, List list, boolean testMode, int connectivityType, boolean designedForChildren, String contentUrl, NameParcel adTargeting, Location location, String publisherId, Bundle bundle2, Bundle bundle3, List list2, String adUnit, String requestOrigin, boolean deprecatedFlag, StringPairParcel stringPair, int i, String clientSessionId, List list3, int i2, String adNetworkToken) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        this.extras = bundle == null ? new Bundle() : bundle;
        this.contentType = contentType;
        this.keywords = list;
        this.testMode = testMode;
        this.connectivityType = connectivityType;
        this.designedForChildren = designedForChildren;
        this.contentUrl = contentUrl;
        this.adTargeting = adTargeting;
        this.location = location;
        this.publisherId = publisherId;
        this.customTargeting = bundle2 == null ? new Bundle() : bundle2;
        this.publisherExtras = bundle3;
        this.testDevices = list2;
        this.adUnit = adUnit;
        this.requestOrigin = requestOrigin;
        this.deprecatedFlag = deprecatedFlag;
        this.stringPair = stringPair;
        this.adFormat = i;
        this.clientSessionId = clientSessionId;
        this.mediationList = list3 == null ? new ArrayList() : list3;
        this.maxRetries = i2;
        this.adNetworkToken = adNetworkToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel other = (AdRequestParcel) obj;
        if (this.versionCode == other.versionCode && this.timestamp == other.timestamp && xl0.a(this.extras, other.extras) && this.contentType == other.contentType && Objects2.equal(this.keywords, other.keywords) && this.testMode == other.testMode && this.connectivityType == other.connectivityType && this.designedForChildren == other.designedForChildren && Objects2.equal(this.contentUrl, other.contentUrl) && Objects2.equal(this.adTargeting, other.adTargeting) && Objects2.equal(this.location, other.location) && Objects2.equal(this.publisherId, other.publisherId) && xl0.a(this.customTargeting, other.customTargeting) && xl0.a(this.publisherExtras, other.publisherExtras) && Objects2.equal(this.testDevices, other.testDevices) && Objects2.equal(this.adUnit, other.adUnit) && Objects2.equal(this.requestOrigin, other.requestOrigin) && this.deprecatedFlag == other.deprecatedFlag && this.adFormat == other.adFormat && Objects2.equal(this.clientSessionId, other.clientSessionId) && Objects2.equal(this.mediationList, other.mediationList) && this.maxRetries == other.maxRetries && Objects2.equal(this.adNetworkToken, other.adNetworkToken)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects2.hash(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), this.extras, Integer.valueOf(this.contentType), this.keywords, Boolean.valueOf(this.testMode), Integer.valueOf(this.connectivityType), Boolean.valueOf(this.designedForChildren), this.contentUrl, this.adTargeting, this.location, this.publisherId, this.customTargeting, this.publisherExtras, this.testDevices, this.adUnit, this.requestOrigin, Boolean.valueOf(this.deprecatedFlag), Integer.valueOf(this.adFormat), this.clientSessionId, this.mediationList, Integer.valueOf(this.maxRetries), this.adNetworkToken});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.writeBundle(parcel, 3, this.extras, false);
        ParcelWriter.writeInt(parcel, 4, this.contentType);
        ParcelWriter.writeList(parcel, 5, this.keywords, false);
        ParcelWriter.writeBoolean(parcel, 6, this.testMode);
        ParcelWriter.writeInt(parcel, 7, this.connectivityType);
        ParcelWriter.writeBoolean(parcel, 8, this.designedForChildren);
        ParcelWriter.writeString(parcel, 9, this.contentUrl, false);
        ParcelWriter.writeParcelable(parcel, 10, this.adTargeting, i, false);
        ParcelWriter.writeParcelable(parcel, 11, this.location, i, false);
        ParcelWriter.writeString(parcel, 12, this.publisherId, false);
        ParcelWriter.writeBundle(parcel, 13, this.customTargeting, false);
        ParcelWriter.writeBundle(parcel, 14, this.publisherExtras, false);
        ParcelWriter.writeList(parcel, 15, this.testDevices, false);
        ParcelWriter.writeString(parcel, 16, this.adUnit, false);
        ParcelWriter.writeString(parcel, 17, this.requestOrigin, false);
        ParcelWriter.writeBoolean(parcel, 18, this.deprecatedFlag);
        ParcelWriter.writeParcelable(parcel, 19, this.stringPair, i, false);
        ParcelWriter.writeInt(parcel, 20, this.adFormat);
        ParcelWriter.writeString(parcel, 21, this.clientSessionId, false);
        ParcelWriter.writeList(parcel, 22, this.mediationList, false);
        ParcelWriter.writeInt(parcel, 23, this.maxRetries);
        ParcelWriter.writeString(parcel, 24, this.adNetworkToken, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
