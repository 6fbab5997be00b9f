/*
 * Runs one step for ContinuationTask: it applies the owner's continuation to the finished task's
 * result. It then either fails or cancels the owner's source, or chains the returned task so that
 * its outcome completes that source.
 */
package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import util.StringDecoder;

final class ContinuationRunner
implements Runnable
{
	final ContinuationTask owner;
	final Task task;

	ContinuationRunner(ContinuationTask owner, Task task)
	{
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run()
	{
		Task next;
		try {
			next = (Task)ContinuationTask.getContinuation(owner).then(task.getResult());
		}
		catch (ContinuationException e)
		{
			// The cause is unwrapped when it is an Exception, so listeners see the original error;
			// any other cause falls back to the wrapper.
			if ((e.getCause() instanceof Exception)) {
				owner.onFailure((Exception)e.getCause());
				return;
			}
			owner.onFailure(e);
			return;
		}
		catch (CancellationException e)
		{
			owner.onCanceled();
			return;
		}
		catch (Exception e)
		{
			owner.onFailure(e);
			return;
		}

		if (next == null) {
			// A continuation that returns null fails the owner with a NullPointerException, so the
			// owner's source still completes.
			owner.onFailure(new NullPointerException(StringDecoder.decode("", "")));
		} else {
			// The owner implements all three listener types. The returned task must support
			// addOnCanceledListener, since the base Task throws UnsupportedOperationException
			// there.
			Executor executor = TaskExecutors.listenerExecutor;
			next.addOnSuccessListener(executor, owner);
			next.addOnFailureListener(executor, owner);
			next.addOnCanceledListener(executor, owner);
		}
	}
}
