/*
 * Wraps a Status in an ApiException, and picks ResolvableApiException when the status carries a
 * resolution.
 */
package app.connection;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class ResultMapper {

	public static ApiException map(Status status) {
		if (status.hasResolution()) {
			return new ResolvableApiException(status);
		}
		return new ApiException(status);
	}
}
