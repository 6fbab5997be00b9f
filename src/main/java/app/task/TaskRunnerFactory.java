package app.task;

import java.util.concurrent.Executor;

import factory.InstanceFactory;
import javax.inject.Provider;
import scheduler.TaskScheduler;
import store.TaskStore;

public final class TaskRunnerFactory implements InstanceFactory<TaskRunner> {
  private final Provider<Executor> executorProvider;
  private final Provider<TaskStore> storeProvider;
  private final Provider<TaskHandler> handlerProvider;
  private final Provider<TaskScheduler> schedulerProvider;

  public TaskRunnerFactory(
      Provider<Executor> executorProvider, Provider<TaskStore> storeProvider, Provider<TaskHandler> handlerProvider, Provider<TaskScheduler> schedulerProvider) {
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.handlerProvider = handlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static TaskRunnerFactory create(
      Provider<Executor> executorProvider, Provider<TaskStore> storeProvider, Provider<TaskHandler> handlerProvider, Provider<TaskScheduler> schedulerProvider) {
    return new TaskRunnerFactory(executorProvider, storeProvider, handlerProvider, schedulerProvider);
  }

  public static TaskRunner newInstance(
          Executor executor, TaskStore store, TaskHandler handler, TaskScheduler scheduler) {
    return new TaskRunner(executor, store, handler, scheduler);
  }

  @Override
  public TaskRunner get() {
    return newInstance(executorProvider.get(), storeProvider.get(), handlerProvider.get(), schedulerProvider.get());
  }
}
