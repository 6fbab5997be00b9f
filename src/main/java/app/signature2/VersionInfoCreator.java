/*
 * Rebuilds VersionInfo from a SafeParcel by reading tagged fields until the object's end: field 1
 * is the name, 2 the legacy int code and 3 the long code. Unknown field ids are skipped rather
 * than rejected.
 */
package app.signature2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    int legacyVersionCode = 0;
    // Stays -1 when field 3 is absent, so getVersionCode falls back to the legacy code, which is 0
    // if field 2 is missing too.
    long versionCode = -1;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            versionCode = SafeParcelReader.readLong(parcel, header);
          }
        } else {
          legacyVersionCode = SafeParcelReader.readInt(parcel, header);
        }
      } else {
        name = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new VersionInfo(name, legacyVersionCode, versionCode);
  }

  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int size) {
    return new VersionInfo[size];
  }
}
