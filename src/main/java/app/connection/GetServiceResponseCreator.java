/*
 * Decodes what GetServiceResponse.writeToParcel writes. Field id 1 becomes the bundle, 2 the
 * features array, 3 the version code, and 4 the nested ConnectionInfo, parsed by
 * ConnectionInfo.CREATOR. Missing fields stay null or 0, and unknown ids are skipped so the
 * position stays aligned.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.signature2.VersionInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceResponseCreator implements Parcelable.Creator<GetServiceResponse> {
	@Override
	public final GetServiceResponse createFromParcel(Parcel in) {
		int length = SafeParcelReader.validateObjectHeader(in);
		int versionCode = 0;
		Bundle bundle = null;
		VersionInfo[] features = null;
		ConnectionInfo connectionInfo = null;
		while (in.dataPosition() < length) {
			// Despite its name, this is the field header: its id picks the case, and the readers
			// use its size.
			int childLength = SafeParcelReader.readHeader(in);
			switch (SafeParcelReader.getFieldId(childLength)) {
				case 1:
					bundle = SafeParcelReader.createBundle(in, childLength);
					break;
				case 2:
					features = SafeParcelReader.createTypedArray(in, childLength, VersionInfo.CREATOR);
					break;
				case 3:
					versionCode = SafeParcelReader.readInt(in, childLength);
					break;
				case 4:
					connectionInfo = SafeParcelReader.createParcelable(in, childLength, ConnectionInfo.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(in, childLength);
			}
		}
		// Throws if reading did not stop exactly at the object's end offset.
		SafeParcelReader.ensureAtEnd(in, length);
		return new GetServiceResponse(bundle, features, versionCode, connectionInfo);
	}

	@Override
	public final GetServiceResponse[] newArray(int size) {
		return new GetServiceResponse[size];
	}
}
