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
    public final void onResult(Status status, IdResult computerId) {
        TaskUtil.setResultOrApiException(status, computerId != null ? new IdInfo(computerId.getId(), computerId.getScope()) : null, taskSource);
    }

    TaskIdCallback(PlayIdApi api, TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }
}
