/*
 * The abstract base for an asynchronous result. Subclasses must report completion, success,
 * cancellation, the result and the exception, and must accept success and failure listeners. The
 * cancel and complete listener methods and every continuation method throw
 * UnsupportedOperationException unless a subclass overrides them. Each method without Default in
 * its name takes an Executor.
 */
package tasks;

import java.util.concurrent.Executor;

import util.StringDecoder;

public abstract class Task<TResult>
{
	public abstract Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<? super TResult> listener);

	public abstract Task<TResult> addOnSuccessListenerDefault(SuccessListener<? super TResult> listener);

	public abstract Task<TResult> addOnFailureListener(Executor executor, FailureListener listener);

	public abstract Task<TResult> addOnFailureListenerDefault(FailureListener listener);

	/**
	 * ContinuationRunner calls this on chained tasks, so any Task returned from a success
	 * continuation needs an override.
	 */
	public Task<TResult> addOnCanceledListener(Executor executor, CancelListener listener)
	{
		throw new UnsupportedOperationException(StringDecoder.decode("", ""));
	}

	public Task<TResult> addOnCompleteListener(Executor executor, CompleteListener<TResult> listener)
	{
		throw new UnsupportedOperationException(StringDecoder.decode("", ""));
	}

	public Task<TResult> addOnCompleteListenerDefault(CompleteListener<TResult> listener)
	{
		throw new UnsupportedOperationException(StringDecoder.decode("", ""));
	}

	public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation)
	{
		throw new UnsupportedOperationException(StringDecoder.decode("", ""));
	}

	public <TContinuationResult> Task<TContinuationResult> continueWithDefault(Continuation<TResult, TContinuationResult> continuation)
	{
		throw new UnsupportedOperationException(StringDecoder.decode("", ""));
	}

	/**
	 * The continuation returns a Task here, not a plain value.
	 */
	public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation)
	{
		throw new UnsupportedOperationException(StringDecoder.decode("", ""));
	}

	public <TContinuationResult> Task<TContinuationResult> continueWithTaskDefault(Continuation<TResult, Task<TContinuationResult>> continuation)
	{
		throw new UnsupportedOperationException(StringDecoder.decode("", ""));
	}

	/**
	 * TaskStateException checks this before success, so a non-null exception decides how a
	 * finished task is described.
	 */
	public abstract Exception getException();

	public abstract TResult getResult();

	public abstract boolean isCanceled();

	public abstract boolean isComplete();

	public abstract boolean isSuccessful();

	/**
	 * SuccessContinuation is the type that ContinuationTask applies; this base version throws.
	 */
	public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation)
	{
		throw new UnsupportedOperationException(StringDecoder.decode("", ""));
	}

	public <TContinuationResult> Task<TContinuationResult> onSuccessTaskDefault(SuccessContinuation<TResult, TContinuationResult> continuation)
	{
		throw new UnsupportedOperationException(StringDecoder.decode("", ""));
	}
}
