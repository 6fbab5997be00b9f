/*
 * Holds the fixed parameters of an ad request and carries them across process boundaries in
 * SafeParcel form, each field under a numeric id that the CREATOR reads back. The constructor
 * replaces null extras, custom targeting and mediation list with empty containers, so those three
 * fields are never null afterwards. equals and hashCode cover the same 23 fields, which do not
 * include stringPair, though stringPair is still parcelled as field 19.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.ads.xl0;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdRequestParcel extends AbstractSafeParcelable {
    /**
     * The Parcelable machinery rebuilds instances through this object; the field ids it reads must
     * match those written in writeToParcel.
     */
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

    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int contentType, List keywords, boolean testMode, int connectivityType, boolean designedForChildren, String contentUrl, NameParcel adTargeting, Location location, String publisherId, Bundle customTargeting, Bundle publisherExtras, List testDevices, String adUnit, String requestOrigin, boolean deprecatedFlag, StringPairParcel stringPair, int adFormat, String clientSessionId, List mediationList, int maxRetries, String adNetworkToken) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // Null extras become an empty Bundle, so later reads and writeBundle never see null here.
        this.extras = extras == null ? new Bundle() : extras;
        this.contentType = contentType;
        this.keywords = keywords;
        this.testMode = testMode;
        this.connectivityType = connectivityType;
        this.designedForChildren = designedForChildren;
        this.contentUrl = contentUrl;
        this.adTargeting = adTargeting;
        this.location = location;
        this.publisherId = publisherId;
        this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
        // Unlike extras and customTargeting, publisherExtras is stored as given and may be null.
        this.publisherExtras = publisherExtras;
        this.testDevices = testDevices;
        this.adUnit = adUnit;
        this.requestOrigin = requestOrigin;
        this.deprecatedFlag = deprecatedFlag;
        this.stringPair = stringPair;
        this.adFormat = adFormat;
        this.clientSessionId = clientSessionId;
        // A null mediation list becomes an empty ArrayList; keywords and testDevices get no such
        // default and may stay null.
        this.mediationList = mediationList == null ? new ArrayList() : mediationList;
        this.maxRetries = maxRetries;
        this.adNetworkToken = adNetworkToken;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also rejects null, so equals(null) is false.
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel other = (AdRequestParcel) obj;
        // Bundle fields are compared through xl0.a, while the other reference fields use
        // Objects.equal, which treats two nulls as equal.
        if (this.versionCode == other.versionCode && this.timestamp == other.timestamp && xl0.a(this.extras, other.extras) && this.contentType == other.contentType && Objects.equal(this.keywords, other.keywords) && this.testMode == other.testMode && this.connectivityType == other.connectivityType && this.designedForChildren == other.designedForChildren && Objects.equal(this.contentUrl, other.contentUrl) && Objects.equal(this.adTargeting, other.adTargeting) && Objects.equal(this.location, other.location) && Objects.equal(this.publisherId, other.publisherId) && xl0.a(this.customTargeting, other.customTargeting) && xl0.a(this.publisherExtras, other.publisherExtras) && Objects.equal(this.testDevices, other.testDevices) && Objects.equal(this.adUnit, other.adUnit) && Objects.equal(this.requestOrigin, other.requestOrigin) && this.deprecatedFlag == other.deprecatedFlag && this.adFormat == other.adFormat && Objects.equal(this.clientSessionId, other.clientSessionId) && Objects.equal(this.mediationList, other.mediationList) && this.maxRetries == other.maxRetries && Objects.equal(this.adNetworkToken, other.adNetworkToken)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Primitives are boxed so that Objects.hashCode can combine them with the reference fields
        // in one array.
        return Objects.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), this.extras, Integer.valueOf(this.contentType), this.keywords, Boolean.valueOf(this.testMode), Integer.valueOf(this.connectivityType), Boolean.valueOf(this.designedForChildren), this.contentUrl, this.adTargeting, this.location, this.publisherId, this.customTargeting, this.publisherExtras, this.testDevices, this.adUnit, this.requestOrigin, Boolean.valueOf(this.deprecatedFlag), Integer.valueOf(this.adFormat), this.clientSessionId, this.mediationList, Integer.valueOf(this.maxRetries), this.adNetworkToken});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot and returns its position; finishObjectHeader
        // later fills in the total length, which the reader's validateObjectHeader uses to find
        // where the object ends.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 24 follow the field declaration order; a reader built on different ids would
        // put values in the wrong fields.
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        // With writeNull false, a null value is left out of the stream entirely, so on reading
        // that field keeps the reader's default.
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.writeInt(parcel, 4, this.contentType);
        SafeParcelWriter.writeList(parcel, 5, this.keywords, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.testMode);
        SafeParcelWriter.writeInt(parcel, 7, this.connectivityType);
        SafeParcelWriter.writeBoolean(parcel, 8, this.designedForChildren);
        SafeParcelWriter.writeString(parcel, 9, this.contentUrl, false);
        // Nested parcelables are written with the caller's flags passed straight through.
        SafeParcelWriter.writeParcelable(parcel, 10, this.adTargeting, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.location, flags, false);
        SafeParcelWriter.writeString(parcel, 12, this.publisherId, false);
        SafeParcelWriter.writeBundle(parcel, 13, this.customTargeting, false);
        SafeParcelWriter.writeBundle(parcel, 14, this.publisherExtras, false);
        SafeParcelWriter.writeList(parcel, 15, this.testDevices, false);
        SafeParcelWriter.writeString(parcel, 16, this.adUnit, false);
        SafeParcelWriter.writeString(parcel, 17, this.requestOrigin, false);
        SafeParcelWriter.writeBoolean(parcel, 18, this.deprecatedFlag);
        SafeParcelWriter.writeParcelable(parcel, 19, this.stringPair, flags, false);
        SafeParcelWriter.writeInt(parcel, 20, this.adFormat);
        SafeParcelWriter.writeString(parcel, 21, this.clientSessionId, false);
        SafeParcelWriter.writeList(parcel, 22, this.mediationList, false);
        SafeParcelWriter.writeInt(parcel, 23, this.maxRetries);
        SafeParcelWriter.writeString(parcel, 24, this.adNetworkToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
