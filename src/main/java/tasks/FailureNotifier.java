package tasks;

final class FailureNotifier
implements Runnable
{
	final IncompleteTaskDispatcher owner;
	final Task task;

	FailureNotifier(IncompleteTaskDispatcher dispatcher, Task task)
	{
		owner = dispatcher;
		this.task = task;
	}

	@Override
	public final void run()
	{
		synchronized (IncompleteTaskDispatcher.getLock(owner))
		{
			if (IncompleteTaskDispatcher.getListener(owner) != null) {
				IncompleteTaskDispatcher.getListener(owner).onFailure(task.getException());
			}
		}
	}
}
