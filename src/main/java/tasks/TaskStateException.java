/*
 * Builds the exception for an operation on a task in the wrong state. An incomplete task gets a
 * plain IllegalStateException. A completed task gets a TaskStateException whose message names the
 * outcome and whose cause is the task's exception.
 */
package tasks;

import util.StringDecoder;

public final class TaskStateException
extends IllegalStateException
{
	private TaskStateException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public static IllegalStateException create(Task<?> task)
	{
		if (!task.isComplete()) {
			return new IllegalStateException(StringDecoder.decode("", ""));
		}

		// A non-null exception is checked before success, so a failure wins. For a success,
		// String.valueOf gives "null" when the result is null.
		Exception exception = task.getException();
		String message;
		if (exception != null) {
			message = StringDecoder.decode("", "");
		} 
		else if (task.isSuccessful())
			message = StringDecoder.decode("", "").concat(String.valueOf(task.getResult()));
		else if (task.isCanceled()) {
			message = StringDecoder.decode("", "");
		} else
			message = StringDecoder.decode("", "");

		return new TaskStateException(StringDecoder.decode("", "") + message, exception);
	}
}
