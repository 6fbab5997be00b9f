package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.signature2.VersionInfo;
import parcel.ParcelReader;

public final class GetServiceResponseCreator implements Parcelable.Creator<GetServiceResponse> {
	@Override
	public final GetServiceResponse createFromParcel(Parcel in) {
		int length = ParcelReader.validateObjectHeader(in);
		int versionCode = 0;
		Bundle bundle = null;
		VersionInfo[] features = null;
		ConnectionInfo connectionInfo = null;
		while (in.dataPosition() < length) {
			int childLength = ParcelReader.readHeader(in);
			switch (ParcelReader.getFieldId(childLength)) {
				case 1:
					bundle = ParcelReader.createBundle(in, childLength);
					break;
				case 2:
					features = ParcelReader.createTypedArray(in, childLength, VersionInfo.CREATOR);
					break;
				case 3:
					versionCode = ParcelReader.readInt(in, childLength);
					break;
				case 4:
					connectionInfo = ParcelReader.createParcelable(in, childLength, ConnectionInfo.CREATOR);
					break;
				default:
					ParcelReader.skipUnknownField(in, childLength);
			}
		}
		ParcelReader.ensureAtEnd(in, length);
		return new GetServiceResponse(bundle, features, versionCode, connectionInfo);
	}

	@Override
	public final GetServiceResponse[] newArray(int size) {
		return new GetServiceResponse[size];
	}
}
