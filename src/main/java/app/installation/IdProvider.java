/*
 * Gets the ID from Play services first and, for some failure codes, from the local IdManager
 * instead. The continuation acts only on failed, uncancelled tasks whose exception is an
 * ApiException. Successes, cancellations, other exceptions and unlisted codes pass through
 * unchanged.
 */
package app.installation;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.common.api.ApiException;
import app.id.IdClient;
import app.id.IdInfo;

import tasks.Task;
import tasks.Tasks;

import util.StringDecoder;

public final class IdProvider implements IdClient {
    private final IdClient playApi;
    private final IdClient fallbackManager;

    public IdProvider(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        playApi = new PlayIdApi(context, googleApiAvailability);
        fallbackManager = IdManager.getInstance(context);
    }

    @Override
    public final Task<IdInfo> getIdInfo() {
        IdClient localManager = fallbackManager;
        return playApi.getIdInfo().continueWithTaskDefault(task -> {
            if (!task.isSuccessful() && !task.isCanceled()) {
                Exception ex = task.getException();
                if (ex instanceof ApiException) {
                    int code = ((ApiException) ex).getStatusCode();
                    switch (code) {
                        // These status codes fall back to the locally stored ID.
                        case 43001:
                        // 17 is also the status PlayIdApi itself fails with when Play services are
                        // missing or older than the version it needs.
                        case 17:
                        case 43002:
                        case 43003:
                            task = localManager.getIdInfo();
                            break;
                        // 43000 and 15 replace the failure with a plain Exception, so callers lose
                        // the status code; the two cases differ only in returning directly or by
                        // break.
                        case 43000:
                            task = Tasks.forException(new Exception(StringDecoder.decode("", "")));
                            break;
                        case 15:
                            return Tasks.forException(new Exception(StringDecoder.decode("", "")));
                    }
                }
            }
            return task;
        });
    }
}
