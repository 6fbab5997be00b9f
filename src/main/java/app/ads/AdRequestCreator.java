/*
 * Reads an AdRequestParcel from a SafeParcel-format Parcel whose fields are numbered 1 to 24. Each
 * header is dispatched on its id to a typed reader: ints, longs, booleans, strings, bundles,
 * lists, or nested parcelables decoded with their own CREATOR. Ids outside 1 to 24 are skipped, so
 * a parcel carrying extra fields still parses. The 24 collected values are then passed to the
 * AdRequestParcel constructor positionally, in field-id order.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These locals are the values used when a field is absent: 0 for numbers, false for
        // booleans and null for references. A writer that omits, for example, ids 21 to 24 yields
        // null, null, 0 and null for them.
        int versionCode = 0;
        long timestamp = 0;
        Bundle extras = null;
        int contentType = 0;
        List keywords = null;
        boolean testMode = false;
        int connectivityType = 0;
        boolean designedForChildren = false;
        String contentUrl = null;
        NameParcel adTargeting = null;
        Location location = null;
        String publisherId = null;
        Bundle customTargeting = null;
        Bundle publisherExtras = null;
        List testDevices = null;
        String adUnit = null;
        String requestOrigin = null;
        boolean deprecatedFlag = false;
        StringPairParcel stringPair = null;
        int adFormat = 0;
        String clientSessionId = null;
        List mediationList = null;
        int maxRetries = 0;
        String adNetworkToken = null;
        // The loop stops once the read position reaches the end offset from the object header.
        // Each reader advances past exactly one field.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    contentType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // Each list field gets its own fresh ArrayList from readList, so keywords,
                    // testDevices and mediationList never share an instance.
                    keywords = readList(parcel, header);
                    break;
                case 6:
                    testMode = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    connectivityType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    designedForChildren = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    contentUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    // Nested objects are decoded by the CREATOR of their declared type; a present
                    // field 10 must have been written as a NameParcel.
                    adTargeting = SafeParcelReader.createParcelable(parcel, header, NameParcel.CREATOR);
                    break;
                case 11:
                    // Location is a platform Parcelable, so its standard CREATOR reads the nested
                    // value.
                    location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    publisherId = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    customTargeting = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 14:
                    publisherExtras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 15:
                    testDevices = readList(parcel, header);
                    break;
                case 16:
                    adUnit = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    requestOrigin = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    deprecatedFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    stringPair = SafeParcelReader.createParcelable(parcel, header, StringPairParcel.CREATOR);
                    break;
                case 20:
                    adFormat = SafeParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    clientSessionId = SafeParcelReader.createString(parcel, header);
                    break;
                case 22:
                    mediationList = readList(parcel, header);
                    break;
                case 23:
                    maxRetries = SafeParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    adNetworkToken = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping unknown ids keeps the read position aligned. For example, an id 25
                    // is passed over instead of being misread into another field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if reading did not stop exactly at end, which catches a field that
        // overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must stay in field-id order, 1 through 24. Swapping two arguments of
        // the same type, such as two Strings, would compile but store values in the wrong slots.
        return new AdRequestParcel(versionCode, timestamp, extras, contentType, keywords, testMode, connectivityType, designedForChildren, contentUrl, adTargeting, location, publisherId, customTargeting, publisherExtras, testDevices, adUnit, requestOrigin, deprecatedFlag, stringPair, adFormat, clientSessionId, mediationList, maxRetries, adNetworkToken);
    }

    /**
     * Reads one list field into a new ArrayList. This class's class loader is passed to
     * SafeParcelReader.readList for the elements it reads.
     */
    private static List readList(Parcel parcel, int header) {
        ArrayList list = new ArrayList();
        SafeParcelReader.readList(parcel, header, list, AdRequestCreator.class.getClassLoader());
        return list;
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
