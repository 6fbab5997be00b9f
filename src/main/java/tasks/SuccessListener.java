package tasks;

/** Called with the result of a task that completed successfully. */
public interface SuccessListener<TResult> {
	void onSuccess(TResult result);
}
