package app.connection;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator<ConnectionInfo> {
	@Override
	public final ConnectionInfo createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateObjectHeader(parcel);
		int[] secondArray = null;
		int number = 0;
		int[] firstArray = null;
		boolean secondFlag = false;
		boolean firstFlag = false;
		ConfigParcel configParcel = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1: {
					configParcel = ParcelReader.createParcelable(parcel, header, ConfigParcel.CREATOR);
					continue;
				}
				case 2: {
					firstFlag = ParcelReader.readBoolean(parcel, header);
					continue;
				}
				case 3: {
					secondFlag = ParcelReader.readBoolean(parcel, header);
					continue;
				}
				case 4: {
					firstArray = ParcelReader.createIntArray(parcel, header);
					continue;
				}
				case 5: {
					number = ParcelReader.readInt(parcel, header);
					continue;
				}
				case 6: {
					secondArray = ParcelReader.createIntArray(parcel, header);
					continue;
				}
			}
			ParcelReader.skipUnknownField(parcel, header);
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new ConnectionInfo(configParcel, firstFlag, secondFlag, firstArray, number, secondArray);
	}

	@Override
	public final ConnectionInfo[] newArray(int size) {
		return new ConnectionInfo[size];
	}
}
