/*
 * Parcelable name and version pair written in SafeParcel format, keeping a deprecated int version
 * code beside a long one. The long code wins unless it is -1, in which case the legacy int is
 * reported; equality, hashing, printing and parceling all use that effective value.
 */
package app.signature2;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import util.StringDecoder;

public class VersionInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
  private final String name;
  @Deprecated
  private final int legacyVersionCode;
  private final long versionCode;

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof VersionInfo) {
      VersionInfo versionInfo = (VersionInfo) obj;
      // Names match when both are null or equal strings, and version codes compare by effective
      // value, so name "a" with versionCode -1 and legacy 5 equals name "a" with versionCode 5.
      if ((getName() != null && getName().equals(versionInfo.getName())
              || (getName() == null && versionInfo.getName() == null))
              && getVersionCode() == versionInfo.getVersionCode()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final String toString() {
    Objects.ToStringHelper helper = Objects.toStringHelper(this);
    helper.add(StringDecoder.decode("",""), getName());
    helper.add(StringDecoder.decode("",""), getVersionCode());
    return helper.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, getName(), false);
    SafeParcelWriter.writeInt(parcel, 2, this.legacyVersionCode);
    // Field 3 receives the effective code, so an instance built with versionCode -1 and legacy 5
    // is read back with versionCode 5.
    SafeParcelWriter.writeLong(parcel, 3, getVersionCode());
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public VersionInfo(String name, int legacyVersionCode, long versionCode) {
    this.name = name;
    this.legacyVersionCode = legacyVersionCode;
    this.versionCode = versionCode;
  }
  
  public VersionInfo(String name, long versionCode) {
    this.name = name;
    this.versionCode = versionCode;
    // -1 marks the legacy code as unused; it is reported only if versionCode is also -1, which
    // gives -1.
    this.legacyVersionCode = -1;
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(getName(), getVersionCode());
  }

  public String getName() {
    return name;
  }

  public long getVersionCode() {
    long code = this.versionCode;
    return code == -1 ? legacyVersionCode : code;
  }
}
