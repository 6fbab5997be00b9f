package tasks;

/** Creates a task and completes it: with a result, an exception or a cancellation. */
public class TaskCompletionSource<TResult> {
	private final CompletableTask<TResult> task = new CompletableTask<>();

	public Task<TResult> getTask() {
		return task;
	}

	public void setResult(TResult result) {
		task.complete(result, null, false);
	}

	public void setException(Exception exception) {
		task.complete(null, exception, false);
	}

	public void setCanceled() {
		task.complete(null, null, true);
	}
}
