package tasks;

/** Thrown by {@link Task#getResult()} of a failed task; its cause is the task's exception. */
public final class ContinuationException extends RuntimeException {
	public ContinuationException(Throwable cause) {
		super(cause);
	}
}
