package app.connection;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator<ConnectionInfo> {
	@Override
	public final ConnectionInfo createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int[] secondArray = null;
		int number = 0;
		int[] firstArray = null;
		boolean secondFlag = false;
		boolean firstFlag = false;
		ConfigParcel configParcel = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1: {
					configParcel = SafeParcelReader.createParcelable(parcel, header, ConfigParcel.CREATOR);
					continue;
				}
				case 2: {
					firstFlag = SafeParcelReader.readBoolean(parcel, header);
					continue;
				}
				case 3: {
					secondFlag = SafeParcelReader.readBoolean(parcel, header);
					continue;
				}
				case 4: {
					firstArray = SafeParcelReader.createIntArray(parcel, header);
					continue;
				}
				case 5: {
					number = SafeParcelReader.readInt(parcel, header);
					continue;
				}
				case 6: {
					secondArray = SafeParcelReader.createIntArray(parcel, header);
					continue;
				}
			}
			SafeParcelReader.skipUnknownField(parcel, header);
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ConnectionInfo(configParcel, firstFlag, secondFlag, firstArray, number, secondArray);
	}

	@Override
	public final ConnectionInfo[] newArray(int size) {
		return new ConnectionInfo[size];
	}
}
