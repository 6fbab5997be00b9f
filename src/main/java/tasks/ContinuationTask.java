/*
 * Links a finished task to a new task through a SuccessContinuation. onComplete passes the
 * finished task to a ContinuationRunner on the executor given here. The task the runner chains
 * then calls back onSuccess, onFailure or onCanceled, which complete the TaskCompletionSource
 * exactly as reported.
 */
package tasks;

import java.util.concurrent.Executor;

final class ContinuationTask<TResult, TContinuationResult>
implements SuccessListener<TContinuationResult>, FailureListener, CancelListener, TaskListener
{
	private final Executor executor;
	private final SuccessContinuation<TResult, TContinuationResult> continuation;
	private final TaskCompletionSource<TContinuationResult> source;

	public ContinuationTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, TaskCompletionSource<TContinuationResult> source)
	{
		this.executor = executor;
		this.continuation = continuation;
		this.source = source;
	}

	/**
	 * Lets ContinuationRunner read the private continuation.
	 */
	static SuccessContinuation getContinuation(ContinuationTask task)
	{
		return task.continuation;
	}

	@Override
	public final void onCanceled()
	{
		source.setCanceled();
	}

	@Override
	public final void onSuccess(TContinuationResult result)
	{
		source.setResult(result);
	}

	/**
	 * It does not check the task's state here; the runner finds out through getResult and the
	 * exceptions it catches.
	 */
	@Override
	public final void onComplete(Task task)
	{
		executor.execute(new ContinuationRunner(this, task));
	}

	@Override
	public final void onFailure(Exception exception)
	{
		source.setException(exception);
	}
}
