/*
 * Runs a failure listener on the dispatcher's executor. It takes the dispatcher's lock and checks
 * again that the listener is still set before calling it.
 */
package tasks;

final class FailureNotifier
implements Runnable
{
	final FailureTaskDispatcher owner;
	final Task task;

	FailureNotifier(FailureTaskDispatcher dispatcher, Task task)
	{
		owner = dispatcher;
		this.task = task;
	}

	@Override
	public final void run()
	{
		synchronized (FailureTaskDispatcher.getLock(owner))
		{
			if (FailureTaskDispatcher.getListener(owner) != null) {
				FailureTaskDispatcher.getListener(owner).onFailure(task.getException());
			}
		}
	}
}
