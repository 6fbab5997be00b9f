// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served). It serves the
// defaults of the xml resource it was given (Firebase's <defaultsMap><entry><key/><value/></entry> format) and the
// values it has activated; a fetch (on the main looper) activates the values a test set with setRemoteValue.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final Map<String, String> remote = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;
    private boolean failNextFetch;

    /**
     * Unlike Firebase, which ties the instance to the default FirebaseApp and throws
     * IllegalStateException when none is initialized, this stub creates its instance with no app.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are only stored and no fetch here reads them, so the fetch timeout has no
     * effect, unlike in Firebase.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Parsing and storing run on the calling thread, so the task is already complete when
     * returned.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        Context context = ActivityThread.currentApplication();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    /** Fetches the values set with setRemoteValue and activates them; true when that changed the active values. */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseRemoteConfig.this) {
                    if (failNextFetch) {
                        failNextFetch = false;
                        source.setException(new Exception("The fetch failed."));
                        return;
                    }
                    boolean changed = !active.equals(remote);
                    active.clear();
                    active.putAll(remote);
                    source.setResult(changed);
                }
            }
        });
        return source.getTask();
    }

    /** Test-only: a value the server holds; the next fetch activates it. */
    public synchronized void setRemoteValue(String key, String value) {
        remote.put(key, value);
    }

    /** Test-only: the next fetch fails. */
    public synchronized void setFailNextFetch(boolean fail) {
        this.failNextFetch = fail;
    }
}
