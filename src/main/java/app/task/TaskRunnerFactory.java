package app.task;

import java.util.concurrent.Executor;

import factory.InstanceFactory;
import provider.InstanceProvider;
import scheduler.TaskScheduler;
import store.TaskStore;

public final class TaskRunnerFactory implements InstanceFactory<TaskRunner> {
  private final InstanceProvider<Executor> executorProvider;
  private final InstanceProvider<TaskStore> storeProvider;
  private final InstanceProvider<TaskHandler> handlerProvider;
  private final InstanceProvider<TaskScheduler> schedulerProvider;

  public TaskRunnerFactory(
      InstanceProvider<Executor> executorProvider, InstanceProvider<TaskStore> storeProvider, InstanceProvider<TaskHandler> handlerProvider, InstanceProvider<TaskScheduler> schedulerProvider) {
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.handlerProvider = handlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static TaskRunnerFactory create(
      InstanceProvider<Executor> executorProvider, InstanceProvider<TaskStore> storeProvider, InstanceProvider<TaskHandler> handlerProvider, InstanceProvider<TaskScheduler> schedulerProvider) {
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
