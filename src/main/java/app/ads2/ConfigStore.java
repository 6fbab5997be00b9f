/*
 * Declares the accessors a settings store must supply: mostly setter and getter pairs for string
 * identifiers, int counters, long times and boolean flags, a Context-taking init, key-based
 * getValueForKey and putValue, a JSONObject view of records with addRecord and clearRecords, and
 * Runnable listener registration. Nothing here fixes storage, copying or threading; those rules
 * belong to each implementation.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.yk0;

import org.json.JSONObject;

public interface ConfigStore {
    void setTrackingLimited(boolean limited);

    void setLastSyncTime(long value);

    void setAdUnitId(String value);

    void setUserId(String value);

    String getValueForKey(String key);

    boolean isDebugEnabled();

    void addRecord(String key, String value, boolean enabled);

    void setLastFetchTime(long value);

    void setConsentGranted(boolean granted);

    void setCurrentId(String value);

    void setPublisherId(String value);

    void setSessionCount(int value);

    void init(Context context);

    boolean isConsentGranted();

    int getStatus();

    int getSessionCount();

    long getLastSyncTime();

    long getExpirationTime();

    yk0 getCachedIdentity();

    long getLastFetchTime();

    ps getPingSender();

    yk0 getIdentitySnapshot();

    String getUserId();

    String getToken();

    String getAgeRange();

    void setAgeRange(String ageRange);

    String getCutoutInfo();

    void setCutoutInfo(String cutoutInfo);

    JSONObject getRecords();

    String getPublisherId();

    String getAdUnitId();

    void setStatus(int status);

    void clearRecords();

    void addListener(Runnable runnable);

    /**
     * Write-only in this interface, like setCurrentId: no matching getter is declared.
     */
    void setPendingCount(int value);

    void setToken(String token);

    void setRetryCount(int value);

    boolean isTrackingLimited();

    boolean isUnderAge();

    void setDebugEnabled(boolean value);

    void setUnderAge(boolean value);

    void putValue(String key, String data);

    void setExpirationTime(long time);

    int getRetryCount();
}
