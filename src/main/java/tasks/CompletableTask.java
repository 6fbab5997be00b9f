/*
 * A task that is completed once, from outside, through its TaskCompletionSource. complete stores
 * the outcome under the lock, and then the listener queue runs every listener added so far. Each
 * listener method wraps its callback as a queue entry and passes it to addListener. Continuations
 * create a new source whose task completes when the continuation's work ends, which is how tasks
 * chain. The Default variants run their callbacks on the main thread executor.
 */
package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** The task that a {@link TaskCompletionSource} completes; listeners run through the listener queue. */
final class CompletableTask<TResult> extends Task<TResult> {
	private final Object lock = new Object();
	private final TaskListenerQueue<TResult> queue = new TaskListenerQueue<>();
	private boolean complete;
	private boolean canceled;
	private TResult result;
	private Exception exception;

	final void complete(TResult result, Exception exception, boolean canceled) {
		synchronized (lock) {
			// A second completion throws instead of overwriting the outcome, so a source can set a
			// result, an exception or a cancellation only once.
			if (complete) {
				throw TaskStateException.create(this);
			}
			complete = true;
			this.result = result;
			this.exception = exception;
			this.canceled = canceled;
		}
		// Dispatch runs after the lock is released, so listener code never runs while this task's
		// lock is held.
		queue.dispatch(this);
	}

	private Task<TResult> addListener(TaskListener<TResult> listener) {
		// The listener is queued before completion is checked. If the task completed in the
		// meantime, the extra dispatch below delivers it; if not, the later call to complete will.
		// In the opposite order, a listener added while the task was completing could be missed.
		queue.addListener(listener);
		synchronized (lock) {
			if (!complete) {
				return this;
			}
		}
		queue.dispatch(this);
		return this;
	}

	@Override
	public Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<? super TResult> listener) {
		return addListener(new SuccessTaskDispatcher<>(executor, listener));
	}

	@Override
	public Task<TResult> addOnSuccessListenerDefault(SuccessListener<? super TResult> listener) {
		return addOnSuccessListener(TaskExecutors.mainThread, listener);
	}

	@Override
	public Task<TResult> addOnFailureListener(Executor executor, FailureListener listener) {
		return addListener(new FailureTaskDispatcher<>(executor, listener));
	}

	@Override
	public Task<TResult> addOnFailureListenerDefault(FailureListener listener) {
		return addOnFailureListener(TaskExecutors.mainThread, listener);
	}

	@Override
	public Task<TResult> addOnCanceledListener(Executor executor, CancelListener listener) {
		// Only a cancellation reaches this listener; a success or a failure passes through without
		// calling it.
		return addListener(task -> {
			if (task.isCanceled()) {
				executor.execute(listener::onCanceled);
			}
		});
	}

	@Override
	public Task<TResult> addOnCompleteListener(Executor executor, CompleteListener<TResult> listener) {
		return addListener(task -> executor.execute(() -> listener.onComplete(task)));
	}

	@Override
	public Task<TResult> addOnCompleteListenerDefault(CompleteListener<TResult> listener) {
		return addOnCompleteListener(TaskExecutors.mainThread, listener);
	}

	@Override
	public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
		TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
		addListener(task -> executor.execute(() -> {
			try {
				// The continuation receives the finished task whatever its outcome, and its return
				// value becomes the result of the chained task.
				source.setResult(continuation.then(task));
			} catch (Exception e) {
				source.setException(unwrap(e));
			}
		}));
		return source.getTask();
	}

	@Override
	public <TContinuationResult> Task<TContinuationResult> continueWithDefault(Continuation<TResult, TContinuationResult> continuation) {
		return continueWith(TaskExecutors.mainThread, continuation);
	}

	@Override
	public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
		TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
		addListener(task -> executor.execute(() -> {
			Task<TContinuationResult> next;
			try {
				next = continuation.then(task);
			} catch (Exception e) {
				source.setException(unwrap(e));
				return;
			}
			// A null task from the continuation fails the chained task with NullPointerException,
			// because there is nothing to wait on.
			if (next == null) {
				source.setException(new NullPointerException());
				return;
			}
			// The inner task's outcome is forwarded on the thread that completes it: success,
			// failure or cancellation each completes the outer source.
			next.addOnSuccessListener(TaskExecutors.listenerExecutor, source::setResult);
			next.addOnFailureListener(TaskExecutors.listenerExecutor, source::setException);
			next.addOnCanceledListener(TaskExecutors.listenerExecutor, source::setCanceled);
		}));
		return source.getTask();
	}

	@Override
	public <TContinuationResult> Task<TContinuationResult> continueWithTaskDefault(Continuation<TResult, Task<TContinuationResult>> continuation) {
		return continueWithTask(TaskExecutors.mainThread, continuation);
	}

	@Override
	public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
		TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
		addListener(new ContinuationTask<>(executor, continuation, source));
		return source.getTask();
	}

	@Override
	public <TContinuationResult> Task<TContinuationResult> onSuccessTaskDefault(SuccessContinuation<TResult, TContinuationResult> continuation) {
		return onSuccessTask(TaskExecutors.mainThread, continuation);
	}

	@Override
	public Exception getException() {
		// Null while the task is pending, after a success and after a cancellation.
		synchronized (lock) {
			return exception;
		}
	}

	@Override
	public TResult getResult() {
		synchronized (lock) {
			// The checks run in this order. An unfinished task throws IllegalStateException, a
			// cancelled one throws CancellationException, and a failed one throws its exception
			// wrapped in ContinuationException.
			if (!complete) {
				throw new IllegalStateException();
			}
			if (canceled) {
				throw new CancellationException();
			}
			if (exception != null) {
				throw new ContinuationException(exception);
			}
			return result;
		}
	}

	@Override
	public boolean isCanceled() {
		return canceled;
	}

	@Override
	public boolean isComplete() {
		synchronized (lock) {
			return complete;
		}
	}

	@Override
	public boolean isSuccessful() {
		synchronized (lock) {
			// Example: a task completed by setException is complete but not successful.
			return complete && !canceled && exception == null;
		}
	}

	// A failed task's result rethrows its exception wrapped; continuations pass on the task's own exception.
	private static Exception unwrap(Exception e) {
		// Example: a continuation that calls getResult on a failed task throws
		// ContinuationException(e), and the chained task then fails with e rather than with the
		// wrapper. Only one level of wrapping is removed.
		return e instanceof ContinuationException && e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
	}
}
