package tasks;

/** Work that runs once a task completes and turns it into a new result. */
public interface Continuation<TResult, TContinuationResult> {
	TContinuationResult then(Task<TResult> task) throws Exception;
}
