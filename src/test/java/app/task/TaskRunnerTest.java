/*
 * Tests that the runner's start() hands its work to the executor. When that work runs, it loads
 * the store's active transport contexts and schedules each with attempt 1, inside one critical
 * section. Every collaborator is a fake: the executor only queues runnables, the guard counts the
 * sections it runs, the scheduler records its calls, and the store answers loadActiveContexts.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TaskRunnerTest {

  @Test
  public void startSchedulesEachActiveContextOfTheStoreOnTheExecutor() {
    TransportContext a = TransportContext.builder().setBackendName("a").setPriority(Priority.DEFAULT).build();
    TransportContext b = TransportContext.builder().setBackendName("b").setPriority(Priority.VERY_LOW).build();
    List<Runnable> queued = new ArrayList<>();
    List<Object> scheduled = new ArrayList<>();
    // A one-element array lets the anonymous guard increment the count.
    int[] runs = {0};
    SynchronizationGuard guard = new SynchronizationGuard() {
      @Override
      public <T> T runCriticalSection(CriticalSection<T> section) {
        runs[0]++;
        return section.execute();
      }
    };
    WorkScheduler scheduler = new WorkScheduler() {
      @Override
      public void schedule(TransportContext context, int attempt) {
        scheduled.add(Arrays.asList(context, attempt));
      }

      @Override
      public void schedule(TransportContext context, int attempt, boolean force) {
        scheduled.add(Arrays.asList(context, attempt, force));
      }
    };
    // Each collaborator comes through a provider. The executor provider yields queued::add, so
    // execute only collects the runnable.
    TaskRunner runner = TaskRunnerFactory.create(() -> queued::add, () -> store(a, b), () -> scheduler, () -> guard).get();

    runner.start();
    // Nothing is scheduled until the queued runnable runs.
    assertEquals(0, scheduled.size());
    queued.get(0).run();

    // Both contexts go through the two-argument schedule with attempt 1, in store order, and all
    // of it ran in a single critical section.
    assertEquals(Arrays.asList(Arrays.asList(a, 1), Arrays.asList(b, 1)), scheduled);
    assertEquals(1, runs[0]);
  }

  // An EventStore whose active contexts are the given ones; the runner calls no other member.
  private static EventStore store(TransportContext... contexts) {
    return (EventStore) Proxy.newProxyInstance(TaskRunnerTest.class.getClassLoader(), new Class<?>[] {EventStore.class},
        (proxy, method, args) -> {
          if (!method.getName().equals("loadActiveContexts")) {
            throw new UnsupportedOperationException(method.getName());
          }
          return Arrays.asList(contexts);
        });
  }
}
