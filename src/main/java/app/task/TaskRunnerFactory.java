package app.task;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskRunnerFactory implements Factory<TaskRunner> {
  private final Provider<Executor> executorProvider;
  private final Provider<EventStore> storeProvider;
  private final Provider<WorkScheduler> handlerProvider;
  private final Provider<SynchronizationGuard> schedulerProvider;

  public TaskRunnerFactory(
      Provider<Executor> executorProvider, Provider<EventStore> storeProvider, Provider<WorkScheduler> handlerProvider, Provider<SynchronizationGuard> schedulerProvider) {
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.handlerProvider = handlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static TaskRunnerFactory create(
      Provider<Executor> executorProvider, Provider<EventStore> storeProvider, Provider<WorkScheduler> handlerProvider, Provider<SynchronizationGuard> schedulerProvider) {
    return new TaskRunnerFactory(executorProvider, storeProvider, handlerProvider, schedulerProvider);
  }

  public static TaskRunner newInstance(
          Executor executor, EventStore store, WorkScheduler handler, SynchronizationGuard scheduler) {
    return new TaskRunner(executor, store, handler, scheduler);
  }

  @Override
  public TaskRunner get() {
    return newInstance(executorProvider.get(), storeProvider.get(), handlerProvider.get(), schedulerProvider.get());
  }
}
