package tasks;

/** Called with the task once it completes, whether it succeeded, failed or was cancelled. */
public interface SuccessListener<TResult> {
	void onComplete(Task<TResult> task);
}
