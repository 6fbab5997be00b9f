/*
 * Dagger factory for TaskRunner that holds providers for its four dependencies. On each get it
 * pulls one value from every provider and passes them to newInstance. newInstance can reach the
 * package-private TaskRunner constructor because both classes share a package.
 */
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
  private final Provider<WorkScheduler> workSchedulerProvider;
  private final Provider<SynchronizationGuard> guardProvider;

  public TaskRunnerFactory(
      Provider<Executor> executorProvider, Provider<EventStore> storeProvider, Provider<WorkScheduler> workSchedulerProvider, Provider<SynchronizationGuard> guardProvider) {
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.guardProvider = guardProvider;
  }

  /**
   * Only wraps the providers; none of them is called until get.
   */
  public static TaskRunnerFactory create(
      Provider<Executor> executorProvider, Provider<EventStore> storeProvider, Provider<WorkScheduler> workSchedulerProvider, Provider<SynchronizationGuard> guardProvider) {
    return new TaskRunnerFactory(executorProvider, storeProvider, workSchedulerProvider, guardProvider);
  }

  public static TaskRunner newInstance(
          Executor executor, EventStore store, WorkScheduler workScheduler, SynchronizationGuard guard) {
    return new TaskRunner(executor, store, workScheduler, guard);
  }

  @Override
  public TaskRunner get() {
    // Each call builds a new TaskRunner; whether its dependencies are new or shared depends on how
    // each Provider is bound.
    return newInstance(executorProvider.get(), storeProvider.get(), workSchedulerProvider.get(), guardProvider.get());
  }
}
