// Stand-in for the synchronization guard of Google's DataTransport runtime (SynchronizationGuard, not served
// here): runs a unit of work for app.task.TaskRunner and returns its result. Only the members its callers use.
package scheduler;

public interface TaskScheduler {

  <T> T run(Work<T> work);

  interface Work<T> {

    T run();
  }
}
