package app.task;

import java.util.concurrent.Executor;

import model.BytesHelper;
import scheduler.TaskScheduler;
import store.TaskStore;

public class TaskRunner {

  private final Executor executor;
  private final TaskStore store;
  private final TaskHandler handler;
  private final TaskScheduler scheduler;

  TaskRunner(Executor executor, TaskStore store, TaskHandler handler, TaskScheduler scheduler) {
    this.executor = executor;
    this.store = store;
    this.handler = handler;
    this.scheduler = scheduler;
  }

  private Object drain() {
    for (BytesHelper item : store.loadAll()) {
      handler.handle(item, 1);
    }
    return null;
  }

  private void drainAsync() {
    this.scheduler.run(this::drain);
  }

  public void start() {
    executor.execute(this::drainAsync);
  }
}
