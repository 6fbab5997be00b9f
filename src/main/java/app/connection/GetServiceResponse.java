/*
 * Carries a service reply (a bundle, a VersionInfo feature array, an int and a ConnectionInfo) and
 * writes it as a SafeParcel object with field ids 1 to 4. GetServiceResponseCreator reads the same
 * ids back, so ids and types must match on both sides.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.signature2.VersionInfo;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * SafeParcelable service response holding a bundle, the service's features, a version code
 * and its connection info.
 */
public final class GetServiceResponse extends AbstractSafeParcelable {

	public static final Parcelable.Creator<GetServiceResponse> CREATOR =
		new GetServiceResponseCreator();
	Bundle bundle;

	VersionInfo[] features;

	int versionCode;

	ConnectionInfo connectionInfo;

	/**
	 * A response built this way keeps null references and a zero version code.
	 */
	public GetServiceResponse() {}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Reserves the object header and returns its position; finishObjectHeader below writes the
		// length once all four fields are in place.
		int start = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeBundle(out, 1, bundle, false);
		SafeParcelWriter.writeTypedArray(out, 2, features, flags, false);
		SafeParcelWriter.writeInt(out, 3, versionCode);
		SafeParcelWriter.writeParcelable(out, 4, connectionInfo, flags, false);
		SafeParcelWriter.finishObjectHeader(out, start);
	}

	GetServiceResponse(
		Bundle bundle,
		VersionInfo[] features,
		int versionCode,
		ConnectionInfo connectionInfo) {
		this.bundle = bundle;
		this.features = features;
		this.versionCode = versionCode;
		this.connectionInfo = connectionInfo;
	}
}
