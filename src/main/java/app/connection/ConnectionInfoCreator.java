/*
 * Rebuilds a ConnectionInfo from a SafeParcel-encoded Parcel. It walks the field headers up to the
 * object's end offset, stores each field with id 1 to 6 in a local and skips any other id, then
 * passes the locals to the constructor. A field absent from the parcel keeps its default of null,
 * false or 0.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator<ConnectionInfo> {
	@Override
	public final ConnectionInfo createFromParcel(Parcel parcel) {
		// Returns the end offset of this object's payload; the loop below reads only up to it.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int[] excludedMethods = null;
		int maxCount = 0;
		int[] includedMethods = null;
		boolean secure = false;
		boolean enabled = false;
		ConfigParcel config = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1: {
					config = SafeParcelReader.createParcelable(parcel, header, ConfigParcel.CREATOR);
					continue;
				}
				case 2: {
					enabled = SafeParcelReader.readBoolean(parcel, header);
					continue;
				}
				case 3: {
					secure = SafeParcelReader.readBoolean(parcel, header);
					continue;
				}
				case 4: {
					includedMethods = SafeParcelReader.createIntArray(parcel, header);
					continue;
				}
				case 5: {
					maxCount = SafeParcelReader.readInt(parcel, header);
					continue;
				}
				case 6: {
					excludedMethods = SafeParcelReader.createIntArray(parcel, header);
					continue;
				}
			}
			// Reached only for ids other than 1 to 6, because every known case continues the loop.
			// Skipping the field keeps the position on the next header.
			SafeParcelReader.skipUnknownField(parcel, header);
		}
		// Throws if reading did not stop exactly at the end offset.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ConnectionInfo(config, enabled, secure, includedMethods, maxCount, excludedMethods);
	}

	@Override
	public final ConnectionInfo[] newArray(int size) {
		return new ConnectionInfo[size];
	}
}
