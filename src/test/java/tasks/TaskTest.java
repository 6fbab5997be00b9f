/*
 * Checks Task completion and continuation under Robolectric. Listeners attached with a direct
 * executor write each callback into the shared calls list in the order they fire. The tests cover
 * success, failure and cancellation, a rejected second setResult, default listeners deferred to
 * the main looper, and a chain of onSuccessTask, continueWithTask and continueWith.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskTest {
    /**
     * Shared by every listener within one test; JUnit makes a new instance for each test method,
     * so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Runs each listener at once on the calling thread, so callbacks land in calls during
     * setResult, or during listen if the task has already finished.
     */
    private final Executor direct = Runnable::run;

    private <T> Task<T> listen(Task<T> task) {
        // The complete listener is added last, so each outcome records its own event first and
        // then "complete" with isSuccessful.
        return task.addOnSuccessListener(direct, result -> calls.add("success " + result))
                .addOnFailureListener(direct, e -> calls.add("failure " + e.getMessage()))
                .addOnCanceledListener(direct, () -> calls.add("canceled"))
                .addOnCompleteListener(direct, t -> calls.add("complete " + t.isSuccessful()));
    }

    @Test
    public void completesFailsOrIsCancelledAndTellsItsListeners() {
        TaskCompletionSource<String> ok = new TaskCompletionSource<>();
        listen(ok.getTask());
        ok.setResult("a");
        // This task has already failed, so its listeners run inside listen itself.
        listen(Tasks.forException(new IllegalStateException("b")));
        TaskCompletionSource<String> canceled = new TaskCompletionSource<>();
        listen(canceled.getTask());
        canceled.setCanceled();

        // ok gives "success a" and "complete true"; the failed task gives "failure b" and
        // "complete false"; the cancelled one gives "canceled" and "complete false", since a
        // cancelled task is not successful either.
        assertEquals(List.of("success a", "complete true", "failure b", "complete false", "canceled", "complete false"), calls);
        assertEquals("a", ok.getTask().getResult());
        try {
            // A second setResult on a completed source throws IllegalStateException, and the first
            // result stays.
            ok.setResult("again");
            throw new AssertionError("completed twice");
        } catch (IllegalStateException expected) {
            assertSame(ok.getTask().getResult(), "a");
        }
    }

    @Test
    public void defaultListenersRunOnTheMainThread() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.getTask().addOnSuccessListenerDefault(result -> calls.add(result));
        source.setResult("x");
        // Without an executor the listener is posted to the main looper, so nothing runs until the
        // looper is idled.
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("x"), calls);
    }

    @Test
    public void continuationsChainResultsAndFailures() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        Task<String> chained = source.getTask()
                .onSuccessTask(direct, value -> Tasks.<Integer>forException(new Exception("odd " + value)))
                .continueWithTask(direct, task -> {
                    TaskCompletionSource<String> next = new TaskCompletionSource<>();
                    next.setResult("recovered from " + task.getException().getMessage());
                    return next.getTask();
                })
                .continueWith(direct, task -> task.getResult() + "!");
        // onSuccessTask skips its function when the source fails, so the AssertionError is never
        // thrown and the failure "no" passes through.
        Task<Integer> skipped = Tasks.<Integer>forException(new Exception("no"))
                .onSuccessTask(direct, value -> { throw new AssertionError(); });
        source.setResult(3);

        // 3 goes to onSuccessTask, which fails with "odd 3"; continueWithTask runs on any outcome
        // and turns that failure into a result; continueWith then appends "!".
        assertEquals("recovered from odd 3!", chained.getResult());
        assertFalse(skipped.isSuccessful());
        assertEquals("no", skipped.getException().getMessage());
    }
}
