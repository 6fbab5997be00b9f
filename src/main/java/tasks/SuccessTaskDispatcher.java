/*
 * Passes successful task results to one SuccessListener on a chosen executor. onComplete ignores
 * tasks that did not succeed and schedules a SuccessNotifier only while a listener is set.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class SuccessTaskDispatcher<TResult>
implements TaskListener<TResult>
{
	private final Executor executor;

	/**
	 * Guards listener, and SuccessNotifier locks on it as well, so the check and the call see the
	 * same value.
	 */
	private final Object lock = new Object();
	@Nullable
	@GuardedBy("lock") private SuccessListener<? super TResult> listener;

	public SuccessTaskDispatcher(Executor executor, SuccessListener<? super TResult> listener)
	{
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(Task<TResult> task)
	{
		if (!task.isSuccessful()) {
			return;
		}

		synchronized (lock)
		{
			// The lock is released before the executor is called, so SuccessNotifier checks the
			// listener again when it runs.
			if (listener == null) {
				return;
			}
		}

		executor.execute(new SuccessNotifier(this, task));
	}

	/**
	 * Reads the field without locking; SuccessNotifier calls it while holding getLock.
	 */
	static SuccessListener getListener(SuccessTaskDispatcher dispatcher)
	{
		return dispatcher.listener;
	}

	static Object getLock(SuccessTaskDispatcher dispatcher)
	{
		return dispatcher.lock;
	}
}
