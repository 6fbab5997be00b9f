/*
 * Builds a task that has already failed. Its source completes at once, so listeners added later
 * still fire.
 */
package tasks;

/** Ready-made tasks. */
public final class Tasks {
	private Tasks() {
	}

	public static <TResult> Task<TResult> forException(Exception exception) {
		TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
		source.setException(exception);
		return source.getTask();
	}
}
