package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.yk0;

import org.json.JSONObject;

public interface ConfigStore {
    void setTrackingLimited(boolean v);

    void setLastSyncTime(long v);

    void setAdUnitId(String v);

    void setUserId(String v);

    String getValueForKey(String k);

    boolean isDebugEnabled();

    void addRecord(String k, String v, boolean d);

    void setLastFetchTime(long v);

    void setConsentGranted(boolean v);

    void setCurrentId(String v);

    void setPublisherId(String v);

    void setSessionCount(int c);

    void init(Context ctx);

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

    void addListener(Runnable r);

    void setPendingCount(int p);

    void setToken(String token);

    void setRetryCount(int r);

    boolean isTrackingLimited();

    boolean isUnderAge();

    void setDebugEnabled(boolean e);

    void setUnderAge(boolean under);

    void putValue(String k, String v);

    void setExpirationTime(long time);

    int getRetryCount();
}
