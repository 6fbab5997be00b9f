/*
 * A one-shot queue of task listeners. addListener appends under a lock, and dispatch polls and
 * calls each listener in order until the queue is empty. A listener runs only once, since it is
 * removed before being called.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

final class TaskListenerQueue<TResult>
{
	@GuardedBy("lock")
	private Queue<TaskListener<TResult>> listeners;
	@GuardedBy("lock")
	private boolean dispatching;
	private final Object lock = new Object();

	public final void addListener(TaskListener<TResult> listener)
	{
		synchronized (lock)
		{
			if (listeners == null) {
				listeners = new ArrayDeque<>();
			}
			listeners.add(listener);
		}
	}

	/**
	 * A call made while another dispatch is running returns at once, and the running loop picks up
	 * any listener added in the meantime. A call made before any listener was added does nothing.
	 */
	public final void dispatch(Task<TResult> task)
	{
		synchronized (lock)
		{
			if ((listeners == null) || (dispatching)) {
				return;
			}
			dispatching = true;
		}

		while (true)
		{
			TaskListener<TResult> listener;
			synchronized (lock)
			{
				listener = listeners.poll();
				if (listener == null) {
					dispatching = false;
					return;
				}
			}
			// The call is made outside the lock, so a listener can add listeners without blocking.
			listener.onComplete(task);
		}
	}
}
