package tasks;

/** Called with the task once it completes, whether it succeeded, failed or was cancelled. */
public interface CompleteListener<TResult> {
	void onComplete(Task<TResult> task);
}
