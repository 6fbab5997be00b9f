// Stand-in for com.adjust.sdk.Adjust (adjust-android, not served): the default AdjustInstance.
package com.adjust.sdk;

public final class Adjust {
    private static final AdjustInstance DEFAULT_INSTANCE = new AdjustInstance();

    private Adjust() {
    }

    public static AdjustInstance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void onCreate(AdjustConfig config) {
        DEFAULT_INSTANCE.onCreate(config);
    }
}
