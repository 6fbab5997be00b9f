package tasks;

/** Work that runs on the result of a successful task and returns the next task. */
public interface SuccessContinuation<TResult, TContinuationResult> {
	Task<TContinuationResult> then(TResult result) throws Exception;
}
