/*
 * Receives the service's answer on a binder thread and completes the task source held since
 * dispatch.
 */
package app.installation;

import com.google.android.gms.common.api.Status;

import app.api.internal.TaskUtil;
import app.id.IdInfo;
import app.id.IdResult;

import tasks.TaskCompletionSource;

final class TaskIdCallback extends IdCallbackStub {
    final TaskCompletionSource taskSource;

    /**
     * Forwards the result of the ID fetch operation.
     */
    @Override
    public final void onResult(Status status, IdResult result) {
        // Copies the id and scope into an IdInfo; a null result passes null to TaskUtil along with
        // the status.
        TaskUtil.setResultOrApiException(status, result != null ? new IdInfo(result.getId(), result.getScope()) : null, taskSource);
    }

    TaskIdCallback(PlayIdApi api, TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }
}
