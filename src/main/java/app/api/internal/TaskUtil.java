package app.api.internal;

import com.google.android.gms.common.api.Status;

import app.connection.ResultMapper;
import tasks.TaskCompletionSource;

/** Completes a task source from a service's status: with the result on success, else with the status's exception. */
public final class TaskUtil {
    private TaskUtil() {
    }

    public static <TResult> void setResultOrApiException(Status status, TResult result, TaskCompletionSource<TResult> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(ResultMapper.map(status));
        }
    }
}
