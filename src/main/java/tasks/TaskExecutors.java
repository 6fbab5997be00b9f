package tasks;

import java.util.concurrent.Executor;

/** The executors that task listeners run on. */
public final class TaskExecutors {
	/** Runs listeners on the main thread; the executor of the listener methods without one. */
	public static final Executor mainThread = new MainThreadExecutor();

	/** Runs listeners at once on the thread that completes the task. */
	static final Executor listenerExecutor = Runnable::run;

	private TaskExecutors() {
	}
}
