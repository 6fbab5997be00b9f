/*
 * Keeps a store of ad-related settings in memory, guarded by one lock, and writes each change
 * through to SharedPreferences. init hands a DelayedInvoker to km0.a.h and keeps the returned
 * future, and loadFromPrefs fills every field from the preferences file while holding the lock.
 * Almost every accessor first calls awaitInitialization, which waits up to one second on that
 * future, then reads or writes under the lock. Setters skip unchanged values, persist with apply,
 * then call notifyChanged, which queues getPingSender on km0.a. setCurrentId also runs the
 * Runnables collected by addListener when the stored identity changes.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ce3;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.yk0;

import ads.core.Ads;
import app.ads.AdComponents;
import com.google.android.gms.common.util.PlatformVersion;
import util.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every mutable setting below is read and written only inside synchronized (lock), so a setter's
 * in-memory update, its editor write and its notification happen as one step with respect to other
 * callers.
 */
public final class AdSettingsStore implements ConfigStore {
    private final Object lock = new Object();
    /**
     * Runnables added by addListener and run by setCurrentId, always while the lock is held.
     */
    private final List listeners = new ArrayList();
    @GuardedBy("lock")
    private ps pingSender = null;
    @GuardedBy("lock")
    private boolean consentRequired = true;
    @GuardedBy("lock")
    private boolean trackingLimited = true;
    @GuardedBy("lock")
    private String primaryValue = StringDecoder.decode("", "");
    @GuardedBy("lock")
    private String secondaryValue = StringDecoder.decode("", "");
    @GuardedBy("lock")
    private String tertiaryValue = StringDecoder.decode("", "");
    /**
     * A value of -1 is the "unset" sentinel: setStatus removes the stored key for -1 instead of
     * writing it, so a reload falls back to this default.
     */
    @GuardedBy("lock")
    private int status = -1;
    /**
     * Starts with an empty id and time 0 until loadFromPrefs or setCurrentId replaces it.
     */
    @GuardedBy("lock")
    private yk0 cachedIdentity = new yk0("", 0L);
    @GuardedBy("lock")
    private long lastFetchTime = 0L;
    @GuardedBy("lock")
    private long lastSyncTime = 0L;
    /**
     * -1 is the default kept by loadFromPrefs when no stored value exists.
     */
    @GuardedBy("lock")
    private int sessionCount = -1;
    @GuardedBy("lock")
    private int retryCount = 0;
    @GuardedBy("lock")
    private Set flags = Collections.emptySet();
    /**
     * Maps each record key to a JSONArray of entry objects; addRecord builds it up and the whole
     * object is persisted as one string.
     */
    @GuardedBy("lock")
    private JSONObject records = new JSONObject();
    @GuardedBy("lock")
    private boolean consentGranted = true;
    @GuardedBy("lock")
    private boolean debugEnabled = true;
    @GuardedBy("lock")
    private String userId;
    @GuardedBy("lock")
    private String token;
    @GuardedBy("lock")
    private String adUnitId = null;
    @GuardedBy("lock")
    private String publisherId = "";
    @GuardedBy("lock")
    private boolean underAge = false;
    @GuardedBy("lock")
    private String ageRange = "";
    @GuardedBy("lock")
    private String cutoutInfo = null;
    @GuardedBy("lock")
    private int cachedRevision = -1;
    @GuardedBy("lock")
    private int pendingCount = -1;
    @GuardedBy("lock")
    private long expirationTime = 0L;
    /**
     * Both stay null until loadFromPrefs runs, and every setter checks editor for null, so changes
     * made before loading stay in memory only.
     */
    @GuardedBy("lock")
    private SharedPreferences prefs;
    @GuardedBy("lock")
    private SharedPreferences.Editor editor;
    /**
     * Null until init runs; awaitInitialization returns at once in that case, so reads then see
     * the field defaults.
     */
    private ce3 initFuture;
    /**
     * Set by init and read by getPingSender, which returns null until it is true.
     */
    private boolean initialized;

    /**
     * Bounds the wait for the load started by init to one second; if it times out, fails or is
     * cancelled the error is only logged and the caller goes on with whatever values the fields
     * hold at that moment.
     */
    private final void awaitInitialization() {
        if (this.initFuture == null) {
            return;
        }
        if (this.initFuture.isDone()) {
            return;
        }
        try {
            this.initFuture.get(1L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the thread's interrupt flag, because catching InterruptedException clears
            // it and callers further up would otherwise not see the interruption.
            Thread.currentThread().interrupt();
            wl0.h(StringDecoder.decode("", ""), e);
        } catch (CancellationException | ExecutionException | TimeoutException e) {
            wl0.e(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * Stores the flag only if it differs from the current value, so repeated calls with the same
     * value cause no preference write and no notifyChanged.
     */
    @Override
    public final void setTrackingLimited(boolean limited) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (limited == this.trackingLimited) {
                return;
            }
            this.trackingLimited = limited;
            // Each setter follows the same pattern: apply() commits the edit in the background,
            // and the editor is reused for every write because it was created once in
            // loadFromPrefs.
            if (this.editor != null) {
                this.editor.putBoolean(StringDecoder.decode("", ""), limited);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final void setLastSyncTime(long value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.lastSyncTime == value) {
                return;
            }
            this.lastSyncTime = value;
            if (this.editor != null) {
                this.editor.putLong(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    /**
     * TextUtils.equals accepts null on either side, so a null ad unit id can be stored and
     * compared here.
     */
    @Override
    public final void setAdUnitId(String value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (TextUtils.equals(this.adUnitId, value)) {
                return;
            }
            this.adUnitId = value;
            if (this.editor != null) {
                this.editor.putString(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    /**
     * value must not be null, because equals is called on it before any comparison with the stored
     * id.
     */
    @Override
    public final void setUserId(String value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (value.equals(this.userId)) {
                return;
            }
            this.userId = value;
            if (this.editor != null) {
                this.editor.putString(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final String getValueForKey(String key) {
        this.awaitInitialization();
        synchronized (this.lock) {
            // Maps the key to one of the three stored value slots.
            int index = -1;
            // Switches on the key's hash code first and confirms with equals, so two keys with the
            // same hash cannot be confused; a key matching none of the three cases leaves index at
            // -1.
            switch (key.hashCode()) {
                case 83641339: {
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 0;
                    }
                    break;
                }
                case -2004976699: {
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 2;
                    }
                    break;
                }
                case 1218895378: {
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 1;
                    }
                    break;
                }
            }
            switch (index) {
                case 2: {
                    return this.tertiaryValue;
                }
                case 1: {
                    return this.secondaryValue;
                }
                case 0: {
                    return this.primaryValue;
                }
                // Unrecognised keys give null rather than an exception.
                default: {
                    return null;
                }
            }
        }
    }

    @Override
    public final boolean isDebugEnabled() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.debugEnabled;
        }
    }

    /**
     * Adds or replaces one entry under key in the records JSON; each entry holds the value, the
     * enabled flag and the current clock time, and the whole records object is then persisted and
     * listeners are notified.
     */
    @Override
    public final void addRecord(String key, String value, boolean enabled) {
        this.awaitInitialization();
        synchronized (this.lock) {
            // A key with no array yet starts a new empty one, which is stored under the key when
            // the put below succeeds.
            JSONArray array = this.records.optJSONArray(key);
            if (array == null) {
                array = new JSONArray();
            }
            // Defaults to the end of the array, so a value not found is appended: with two entries
            // and no match, index stays 2 and put(2, entry) adds a third.
            int index = array.length();
            int i = 0;
            while (i < array.length()) {
                JSONObject entry = array.optJSONObject(i);
                // An element that is not a JSON object ends the call with no change, no write and
                // no notification.
                if (entry == null) {
                    return;
                }
                if (value.equals(entry.optString(StringDecoder.decode("", "")))) {
                    // A matching entry already marked true is left as is when enabled is also
                    // true, so its original timestamp survives; in any other match, that entry's
                    // position is overwritten.
                    if (enabled && entry.optBoolean(StringDecoder.decode("", ""), false)) {
                        return;
                    }
                    // For example, if the match is at position 1 of three entries, position 1 is
                    // replaced and the array keeps three entries.
                    index = i;
                    break;
                }
                ++i;
            }
            try {
                JSONObject entry = new JSONObject();
                entry.put(StringDecoder.decode("", ""), value);
                entry.put(StringDecoder.decode("", ""), enabled);
                entry.put(StringDecoder.decode("", ""), Ads.getDefaultClock().currentTimeMillis());
                array.put(index, entry);
                this.records.put(key, array);
            }
            catch (JSONException e) {
                wl0.h(StringDecoder.decode("", ""), e);
            }
            if (this.editor != null) {
                this.editor.putString(StringDecoder.decode("", ""), this.records.toString());
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final void setLastFetchTime(long value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.lastFetchTime == value) {
                return;
            }
            this.lastFetchTime = value;
            if (this.editor != null) {
                this.editor.putLong(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final void setConsentGranted(boolean granted) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.consentGranted == granted) {
                return;
            }
            this.consentGranted = granted;
            if (this.editor != null) {
                this.editor.putBoolean(StringDecoder.decode("", ""), granted);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    /**
     * A new non-null id replaces the cached identity with the id and the current time, persists
     * both and runs every listener; a null or unchanged id only passes the current time to g on
     * the existing object.
     */
    @Override
    public final void setCurrentId(String value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            long now = Ads.getDefaultClock().currentTimeMillis();
            // A null value never replaces the cached identity; it takes the same path as an
            // unchanged id.
            if (value != null && !value.equals(this.cachedIdentity.c())) {
                this.cachedIdentity = new yk0(value, now);
                if (this.editor != null) {
                    this.editor.putString(StringDecoder.decode("", ""), value);
                    this.editor.putLong(StringDecoder.decode("", ""), now);
                    this.editor.apply();
                }
                this.notifyChanged();
                // Listeners run on the calling thread while the lock is held, so a listener that
                // calls back into this store re-enters the lock on the same thread, while other
                // threads wait until all listeners return.
                for (Runnable runnable : (List<Runnable>) this.listeners) {
                    runnable.run();
                }
                return;
            }
            this.cachedIdentity.g(now);
        }
    }

    /**
     * Does nothing, not even waiting for the load, when the Boolean read from AdComponents for
     * cz.z7 is false.
     */
    @Override
    public final void setPublisherId(String value) {
        if (!(Boolean) AdComponents.getTertiary().getValue(cz.z7)) {
            return;
        }
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.publisherId.equals(value)) {
                return;
            }
            this.publisherId = value;
            if (this.editor != null) {
                this.editor.putString(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final void setSessionCount(int value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.sessionCount == value) {
                return;
            }
            this.sessionCount = value;
            if (this.editor != null) {
                this.editor.putInt(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    /**
     * Starts the background load at most once in the normal case: if loadFromPrefs has already set
     * prefs, the call returns before scheduling anything.
     */
    @Override
    public final void init(Context context) {
        synchronized (this.lock) {
            if (this.prefs != null) {
                return;
            }
        }
        // The future is stored so that awaitInitialization can wait on it; initialized is what
        // getPingSender checks.
        this.initFuture = km0.a.h(new DelayedInvoker(this, context, StringDecoder.decode("", "")));
        this.initialized = true;
    }

    /**
     * Opens the private preferences file and reads every field from it, using each field's current
     * value as the default, so a missing key keeps the value the field already holds (for example
     * sessionCount stays -1). The name argument is not read here.
     */
    final void loadFromPrefs(Context context, String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        synchronized (this.lock) {
            this.prefs = sharedPreferences;
            this.editor = editor;
            if (PlatformVersion.isAtLeastM()) {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
            this.consentRequired = this.prefs.getBoolean(StringDecoder.decode("", ""), this.consentRequired);
            this.consentGranted = this.prefs.getBoolean(StringDecoder.decode("", ""), this.consentGranted);
            this.userId = this.prefs.getString(StringDecoder.decode("", ""), this.userId);
            this.trackingLimited = this.prefs.getBoolean(StringDecoder.decode("", ""), this.trackingLimited);
            this.debugEnabled = this.prefs.getBoolean(StringDecoder.decode("", ""), this.debugEnabled);
            this.token = this.prefs.getString(StringDecoder.decode("", ""), this.token);
            this.retryCount = this.prefs.getInt(StringDecoder.decode("", ""), this.retryCount);
            // The identity string and its time are read as two separate keys and rebuilt into a
            // new yk0, with the current cached values as defaults.
            String identity = this.prefs.getString(StringDecoder.decode("", ""), this.cachedIdentity.c());
            long identityTime = this.prefs.getLong(StringDecoder.decode("", ""), this.cachedIdentity.a());
            this.cachedIdentity = new yk0(identity, identityTime);
            this.lastFetchTime = this.prefs.getLong(StringDecoder.decode("", ""), this.lastFetchTime);
            this.sessionCount = this.prefs.getInt(StringDecoder.decode("", ""), this.sessionCount);
            this.lastSyncTime = this.prefs.getLong(StringDecoder.decode("", ""), this.lastSyncTime);
            this.flags = this.prefs.getStringSet(StringDecoder.decode("", ""), this.flags);
            this.adUnitId = this.prefs.getString(StringDecoder.decode("", ""), this.adUnitId);
            this.cachedRevision = this.prefs.getInt(StringDecoder.decode("", ""), this.cachedRevision);
            this.pendingCount = this.prefs.getInt(StringDecoder.decode("", ""), this.pendingCount);
            this.expirationTime = this.prefs.getLong(StringDecoder.decode("", ""), this.expirationTime);
            this.publisherId = this.prefs.getString(StringDecoder.decode("", ""), this.publisherId);
            this.underAge = this.prefs.getBoolean(StringDecoder.decode("", ""), this.underAge);
            this.ageRange = this.prefs.getString(StringDecoder.decode("", ""), this.ageRange);
            // The literal key "display_cutout" is the same one setCutoutInfo writes, so the two
            // must be changed together.
            this.cutoutInfo = this.prefs.getString("display_cutout", this.cutoutInfo);
            this.primaryValue = this.prefs.getString(StringDecoder.decode("", ""), this.primaryValue);
            this.tertiaryValue = this.prefs.getString(StringDecoder.decode("", ""), this.tertiaryValue);
            this.secondaryValue = this.prefs.getString(StringDecoder.decode("", ""), this.secondaryValue);
            this.status = this.prefs.getInt(StringDecoder.decode("", ""), this.status);
            // If the stored records string is not valid JSON, the error is logged and records
            // keeps its previous value instead of being cleared.
            try {
                this.records = new JSONObject(this.prefs.getString(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")));
            }
            catch (JSONException e) {
                wl0.h(StringDecoder.decode("", ""), e);
            }
            // Notifies once after all fields are loaded, which queues getPingSender now that the
            // loaded values are in place.
            this.notifyChanged();
        }
    }

    @Override
    public final boolean isConsentGranted() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.consentGranted;
        }
    }

    @Override
    public final int getStatus() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.status;
        }
    }

    @Override
    public final int getSessionCount() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.sessionCount;
        }
    }

    @Override
    public final long getLastSyncTime() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.lastSyncTime;
        }
    }

    @Override
    public final long getExpirationTime() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.expirationTime;
        }
    }

    @Override
    public final yk0 getCachedIdentity() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.cachedIdentity;
        }
    }

    @Override
    public final long getLastFetchTime() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.lastFetchTime;
        }
    }

    /**
     * Returns null if init was never called, if consent is granted and debug is enabled, if
     * m00.b.e() is false, or if there is no main looper; otherwise it creates the ps instance
     * once, calls e() on it each time, and returns that same instance.
     */
    @Override
    public final ps getPingSender() {
        if (!this.initialized) {
            return null;
        }
        // These two calls each wait for the load and take the lock separately, so the pair is not
        // read as one atomic snapshot.
        if (this.isConsentGranted() && this.isDebugEnabled()) {
            return null;
        }
        if (!(Boolean) m00.b.e()) {
            return null;
        }
        synchronized (this.lock) {
            if (Looper.getMainLooper() == null) {
                return null;
            }
            if (this.pingSender == null) {
                this.pingSender = new ps();
            }
            this.pingSender.e();
            wl0.f(StringDecoder.decode("", ""));
            return this.pingSender;
        }
    }

    /**
     * Unlike getCachedIdentity, this skips awaitInitialization, so during a pending load it can
     * return the starting identity with an empty id and time 0.
     */
    @Override
    public final yk0 getIdentitySnapshot() {
        synchronized (this.lock) {
            return this.cachedIdentity;
        }
    }

    @Override
    public final String getUserId() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.userId;
        }
    }

    @Override
    public final String getToken() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.token;
        }
    }

    @Override
    public final String getAgeRange() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.ageRange;
        }
    }

    /**
     * Gated on the Boolean for cz.O7, like setUnderAge; when the gate is false the call returns
     * before waiting for the load.
     */
    @Override
    public final void setAgeRange(String value) {
        if (!(Boolean) AdComponents.getTertiary().getValue(cz.O7)) {
            return;
        }
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.ageRange.equals(value)) {
                return;
            }
            this.ageRange = value;
            if (this.editor != null) {
                this.editor.putString(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final String getCutoutInfo() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.cutoutInfo;
        }
    }

    /**
     * Writes even when the value is unchanged and does not call notifyChanged, unlike the other
     * setters.
     */
    @Override
    public final void setCutoutInfo(String value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            this.cutoutInfo = value;
            if (this.editor != null) {
                this.editor.putString("display_cutout", value);
                this.editor.apply();
            }
        }
    }

    /**
     * Returns the same JSONObject that addRecord modifies under the lock, so a caller holding it
     * later sees those changes.
     */
    @Override
    public final JSONObject getRecords() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.records;
        }
    }

    @Override
    public final String getPublisherId() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.publisherId;
        }
    }

    @Override
    public final String getAdUnitId() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.adUnitId;
        }
    }

    /**
     * Writes and notifies on every call, even when value equals the current status.
     */
    @Override
    public final void setStatus(int value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            this.status = value;
            if (this.editor != null) {
                // Removing the key rather than storing -1 means a reload falls back to the -1
                // default.
                if (value == -1) {
                    this.editor.remove(StringDecoder.decode("", ""));
                } else {
                    this.editor.putInt(StringDecoder.decode("", ""), value);
                }
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    /**
     * Replaces records with a new empty object rather than emptying the old one, so a reference
     * obtained earlier from getRecords keeps its old contents.
     */
    @Override
    public final void clearRecords() {
        this.awaitInitialization();
        synchronized (this.lock) {
            this.records = new JSONObject();
            if (this.editor != null) {
                this.editor.remove(StringDecoder.decode("", ""));
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final void setPendingCount(int value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.pendingCount == value) {
                return;
            }
            this.pendingCount = value;
            if (this.editor != null) {
                this.editor.putInt(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    /**
     * value must not be null, because equals is called on it.
     */
    @Override
    public final void setToken(String value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (value.equals(this.token)) {
                return;
            }
            this.token = value;
            if (this.editor != null) {
                this.editor.putString(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final void setRetryCount(int value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.retryCount == value) {
                return;
            }
            this.retryCount = value;
            if (this.editor != null) {
                this.editor.putInt(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    /**
     * When the Boolean for cz.r0 is false this returns false no matter what is stored, without
     * waiting for the load.
     */
    @Override
    public final boolean isTrackingLimited() {
        if (!(Boolean) AdComponents.getTertiary().getValue(cz.r0)) {
            return false;
        }
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.trackingLimited;
        }
    }

    @Override
    public final boolean isUnderAge() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.underAge;
        }
    }

    @Override
    public final void setDebugEnabled(boolean value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.debugEnabled == value) {
                return;
            }
            this.debugEnabled = value;
            if (this.editor != null) {
                this.editor.putBoolean(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final void setUnderAge(boolean value) {
        if (!(Boolean) AdComponents.getTertiary().getValue(cz.O7)) {
            return;
        }
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.underAge == value) {
                return;
            }
            this.underAge = value;
            if (this.editor != null) {
                this.editor.putBoolean(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    /**
     * Accepts only the three keys that getValueForKey recognises and uses the key itself as the
     * preference name; any other key returns before anything is stored or notified.
     */
    @Override
    public final void putValue(String key, String data) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (key.equals(StringDecoder.decode("", ""))) {
                this.primaryValue = data;
            } else if (key.equals(StringDecoder.decode("", ""))) {
                this.secondaryValue = data;
            } else if (key.equals(StringDecoder.decode("", ""))) {
                this.tertiaryValue = data;
            } else {
                return;
            }
            if (this.editor != null) {
                // When data equals this fixed marker string, the preference is removed instead of
                // written, so the next load falls back to the field's starting value; data must
                // not be null.
                if (data.equals(StringDecoder.decode("", ""))) {
                    this.editor.remove(key);
                } else {
                    this.editor.putString(key, data);
                }
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final void setExpirationTime(long value) {
        this.awaitInitialization();
        synchronized (this.lock) {
            if (this.expirationTime == value) {
                return;
            }
            this.expirationTime = value;
            if (this.editor != null) {
                this.editor.putLong(StringDecoder.decode("", ""), value);
                this.editor.apply();
            }
            this.notifyChanged();
        }
    }

    @Override
    public final int getRetryCount() {
        this.awaitInitialization();
        synchronized (this.lock) {
            return this.retryCount;
        }
    }

    // Refreshes the ping sender on the background executor.
    private final void notifyChanged() {
        // Runs getPingSender on km0.a instead of on the calling thread, which usually holds the
        // lock; its return value is discarded.
        km0.a.execute(this::getPingSender);
    }

    /**
     * Listeners are run only by setCurrentId, and only when the stored id actually changes.
     */
    @Override
    public final void addListener(Runnable runnable) {
        synchronized (this.lock) {
            this.listeners.add(runnable);
        }
    }
}
