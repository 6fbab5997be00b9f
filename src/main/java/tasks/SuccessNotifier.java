/*
 * Delivers a successful result for SuccessTaskDispatcher. At run time it checks the listener again
 * under the dispatcher's lock, because the listener may have changed since this runnable was
 * scheduled.
 */
package tasks;

final class SuccessNotifier
implements Runnable
{
	final SuccessTaskDispatcher owner;
	final Task task;

	SuccessNotifier(SuccessTaskDispatcher dispatcher, Task task)
	{
		owner = dispatcher;
		this.task = task;
	}

	@Override
	public final void run()
	{
		synchronized (SuccessTaskDispatcher.getLock(owner))
		{
			if (SuccessTaskDispatcher.getListener(owner) != null) {
				SuccessTaskDispatcher.getListener(owner).onSuccess(task.getResult());
			}
		}
	}
}
