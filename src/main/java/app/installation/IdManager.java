/*
 * Keeps a locally generated random ID in private shared preferences, together with the time it was
 * last saved, and hands it out as a task. getInstance builds one shared instance. Its constructor
 * starts a daily task that clears the entries once the saved time is more than 390 days old.
 * getIdInfo runs on a single worker thread: it reuses the stored ID while it is unexpired,
 * otherwise makes a new UUID, and in both cases rewrites the time, so each successful call pushes
 * expiry forward. Storage failures fail the returned task.
 */
package app.installation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.connection.Preconditions;
import app.id.IdClient;
import app.id.IdInfo;
import com.google.android.gms.common.util.DefaultClock;

import tasks.Task;
import tasks.TaskCompletionSource;

import util.StringDecoder;

public final class IdManager implements IdClient {
    private final Context context;
    private final ScheduledExecutorService scheduler;
    private final ExecutorService executor;
    private boolean scheduled;
    private static IdClient instance;

    /**
     * Singleton accessor with a context.
     */
    static synchronized IdClient getInstance(Context context) {
        // Fails fast on a null context before the singleton is touched.
        Preconditions.checkNotNull(context, StringDecoder.decode("", ""));
        if (instance == null) {
            // The application context is kept rather than the caller's, so the shared instance
            // does not hold on to a short-lived component.
            instance = new IdManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Removes the stored preference entries, logging any failed commit.
     */
    protected static final void clearStoredId(Context context) {
        // commit writes synchronously and returns false on failure; here a failure is only logged,
        // so the second removal still runs and nothing is thrown.
        if (!prefs(context).edit().remove(StringDecoder.decode("", "")).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            String errorMsg = StringDecoder.decode("", "");
            Log.e(StringDecoder.decode("", ""), packageName.length() != 0 ? errorMsg.concat(packageName) : new String(errorMsg));
        }
        if (!prefs(context).edit().remove(StringDecoder.decode("", "")).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            String errorMsg = StringDecoder.decode("", "");
            Log.e(StringDecoder.decode("", ""), packageName.length() != 0 ? errorMsg.concat(packageName) : new String(errorMsg));
        }
    }

    /**
     * Stores the current time, from which the expiry is computed.
     */
    private static final void saveCreationTime(Context context) throws StorageException {
        SharedPreferences sharedPrefs = prefs(context);
        long currentTime = DefaultClock.getInstance().currentTimeMillis();
        // Unlike clearing, a failed commit here throws, and getIdInfo turns that into a failed
        // task.
        if (!sharedPrefs.edit().putLong(StringDecoder.decode("", ""), currentTime).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            String errorMsg = StringDecoder.decode("", "");
            Log.e(StringDecoder.decode("", ""), packageName.length() != 0 ? errorMsg.concat(packageName) : new String(errorMsg));
            throw new StorageException(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final Task<IdInfo> getIdInfo() {
        TaskCompletionSource<IdInfo> taskCompletionSource = new TaskCompletionSource<>();
        executor.execute(() -> {
            SharedPreferences sharedPrefs = prefs(context);
            String storedId = sharedPrefs.getString(StringDecoder.decode("", ""), null);
            long expiryTime = getExpiryTime();
            // A missing time reads as -1 from getExpiryTime, so an ID stored without a time is
            // also replaced. Example: with the time saved at T, a call at T+391 days is past T+390
            // days, so a new UUID is written.
            if (storedId == null || DefaultClock.getInstance().currentTimeMillis() > expiryTime) {
                storedId = UUID.randomUUID().toString();
                try {
                    Context ctx = context;
                    // The new ID is committed before its time; if this commit fails, the task
                    // fails and no time is written.
                    if (!prefs(ctx).edit().putString(StringDecoder.decode("", ""), storedId).commit()) {
                        Log.e(StringDecoder.decode("", ""), String.valueOf(ctx.getPackageName()).length() != 0 ? StringDecoder.decode("", "").concat(String.valueOf(ctx.getPackageName())) : new String(StringDecoder.decode("", "")));
                        throw new StorageException(StringDecoder.decode("", ""));
                    }
                    saveCreationTime(ctx);
                    saveCreationTime(context);
                } catch (StorageException e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            } else {
                // The stored ID is still valid; refresh its timestamp.
                try {
                    // Example: ID saved at T and read at T+100 days; the time becomes T+100 days,
                    // so expiry moves to T+490 days.
                    saveCreationTime(context);
                } catch (StorageException e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            // Reached only when every write succeeded; each failure path returns after setting the
            // exception, so result and exception are never both set.
            taskCompletionSource.setResult(new IdInfo(storedId, 1));
        });
        return taskCompletionSource.getTask();
    }

    /**
     * Returns the expiry timestamp (390 days after the stored time), or -1 if none is stored.
     */
    protected final long getExpiryTime() {
        long creationTime = prefs(context).getLong(StringDecoder.decode("", ""), -1);
        // Example: a saved time T gives T + 33,696,000,000 ms.
        return creationTime != -1 ? creationTime + 33696000000L : -1;
    }

    IdManager(Context context) {
        this.context = context;
        // The scheduler runs only the rotation task, and the executor runs getIdInfo work one
        // request at a time; the two threads are not serialized with each other.
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.executor = Executors.newSingleThreadExecutor();
        this.scheduled = false;
        if (!scheduled) {
            final long secondsPerDay = 86400;
            // An initial delay of 0 runs the first expiry check at once, then once every 86,400
            // seconds (one day).
            scheduler.scheduleAtFixedRate(new IdRotationTask(this, null), 0, secondsPerDay, TimeUnit.SECONDS);
            scheduled = true;
        }
    }

    /**
     * Lets IdRotationTask reach the private context.
     */
    static Context contextOf(IdManager manager) {
        return manager.context;
    }

    private static final SharedPreferences prefs(Context context) {
        // Mode 0 keeps the preferences private to the app.
        return context.getSharedPreferences(StringDecoder.decode("", ""), 0);
    }
}
