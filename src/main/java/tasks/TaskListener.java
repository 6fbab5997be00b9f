package tasks;

/** Per-task callback that the listener queue runs once the task completes. */
interface TaskListener<TResult> {
	void onComplete(Task<TResult> task);
}
