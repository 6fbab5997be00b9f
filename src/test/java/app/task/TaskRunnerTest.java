package app.task;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.BytesHelper;
import org.junit.Test;
import scheduler.TaskScheduler;

public class TaskRunnerTest {

  @Test
  public void startHandsEachPendingItemToTheHandlerOnTheExecutor() {
    BytesHelper a = new BytesHelper();
    BytesHelper b = new BytesHelper();
    List<Runnable> queued = new ArrayList<>();
    List<Object> handled = new ArrayList<>();
    int[] runs = {0};
    TaskScheduler scheduler = new TaskScheduler() {
      @Override
      public <T> T run(Work<T> work) {
        runs[0]++;
        return work.run();
      }
    };
    TaskRunner runner = TaskRunnerFactory.create(() -> queued::add, () -> () -> Arrays.asList(a, b),
        () -> (item, attempt) -> handled.add(Arrays.asList(item, attempt)), () -> scheduler).get();

    runner.start();
    assertEquals(0, handled.size());
    queued.get(0).run();

    assertEquals(Arrays.asList(Arrays.asList(a, 1), Arrays.asList(b, 1)), handled);
    assertEquals(1, runs[0]);
  }
}
