/*
 * A queue entry that turns a task's completion into a failure callback. It ignores successful and
 * cancelled tasks and hands the rest to the executor as a FailureNotifier.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class FailureTaskDispatcher<TResult>
implements TaskListener<TResult>
{
	private final Executor executor;

	private final Object lock = new Object();
	@Nullable
	@GuardedBy("lock") private FailureListener listener;

	public FailureTaskDispatcher(Executor executor, FailureListener listener)
	{
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(Task<TResult> task)
	{
		// A cancelled task counts as neither a success nor a failure, so only a task that holds an
		// exception goes on.
		if (task.isSuccessful() || task.isCanceled()) {
			return;
		}

		synchronized (lock)
		{
			if (listener == null) {
				return;
			}
		}

		executor.execute(new FailureNotifier(this, task));
	}

	/**
	 * Accessors for FailureNotifier, which reads the listener while holding this same lock.
	 */
	static FailureListener getListener(FailureTaskDispatcher dispatcher)
	{
		return dispatcher.listener;
	}

	static Object getLock(FailureTaskDispatcher dispatcher)
	{
		return dispatcher.lock;
	}
}
