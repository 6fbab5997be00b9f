/*
 * On start, hands a task to the executor that, inside the guard's critical section, loads every
 * active transport context from the event store and schedules work for each, passing 1. Nothing
 * runs on the calling thread.
 */
package app.task;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class TaskRunner {

  private final Executor executor;
  private final EventStore store;
  private final WorkScheduler workScheduler;
  private final SynchronizationGuard guard;

  TaskRunner(Executor executor, EventStore store, WorkScheduler workScheduler, SynchronizationGuard guard) {
    this.executor = executor;
    this.store = store;
    this.workScheduler = workScheduler;
    this.guard = guard;
  }

  /**
   * Returns null only because the critical-section callback must yield a value.
   */
  private Object drain() {
    for (TransportContext item : store.loadActiveContexts()) {
      workScheduler.schedule(item, 1);
    }
    return null;
  }

  private void drainAsync() {
    this.guard.runCriticalSection(this::drain);
  }

  public void start() {
    executor.execute(this::drainAsync);
  }
}
