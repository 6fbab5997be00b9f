package app.connection;

import app.api.ApiException;
import app.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class ResultMapper {

	public static ApiException map(Status status) {
		if (status.A()) {
			return new ResolvableApiException(status);
		}
		return new ApiException(status);
	}
}
