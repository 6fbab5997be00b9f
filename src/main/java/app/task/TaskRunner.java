package app.task;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class TaskRunner {

  private final Executor executor;
  private final EventStore store;
  private final WorkScheduler handler;
  private final SynchronizationGuard scheduler;

  TaskRunner(Executor executor, EventStore store, WorkScheduler handler, SynchronizationGuard scheduler) {
    this.executor = executor;
    this.store = store;
    this.handler = handler;
    this.scheduler = scheduler;
  }

  private Object drain() {
    for (TransportContext item : store.loadActiveContexts()) {
      handler.schedule(item, 1);
    }
    return null;
  }

  private void drainAsync() {
    this.scheduler.runCriticalSection(this::drain);
  }

  public void start() {
    executor.execute(this::drainAsync);
  }
}
