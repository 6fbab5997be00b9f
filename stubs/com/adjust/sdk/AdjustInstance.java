// Stand-in for com.adjust.sdk.AdjustInstance (adjust-android, not served): keeps the config, the session callback
// parameters and whether the app is resumed; it sends nothing.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustInstance {
    private AdjustConfig config;
    private final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();
    private boolean resumed;

    public synchronized void onCreate(AdjustConfig config) {
        this.config = config;
    }

    public synchronized void addSessionCallbackParameter(String key, String value) {
        sessionCallbackParameters.put(key, value);
    }

    public synchronized void onResume() {
        resumed = true;
    }

    public synchronized void onPause() {
        resumed = false;
    }

    public synchronized AdjustConfig getConfig() {
        return config;
    }

    public synchronized Map<String, String> getSessionCallbackParameters() {
        return new LinkedHashMap<>(sessionCallbackParameters);
    }

    public synchronized boolean isResumed() {
        return resumed;
    }
}
