package app.signature2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    String name = null;
    int legacyVersionCode = 0;
    long versionCode = -1;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readFieldHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            versionCode = ParcelReader.readLong(parcel, header);
          }
        } else {
          legacyVersionCode = ParcelReader.readInt(parcel, header);
        }
      } else {
        name = ParcelReader.readString(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new VersionInfo(name, legacyVersionCode, versionCode);
  }

  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int size) {
    return new VersionInfo[size];
  }
}
