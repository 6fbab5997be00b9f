/*
 * Reads two values from the app's manifest meta-data at most once per process and caches them in
 * static fields. loadMetaData runs under the lock and sets the loaded flag before the lookup, so a
 * missing meta-data bundle or an unknown package is not retried and leaves the defaults 0 and
 * null. getMetaDataInt triggers the load and returns the cached int.
 */
package app.connection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import util.StringDecoder;

public final class MetadataReader {

    private static final Object lock = new Object();
    @GuardedBy("lock")
    private static boolean metaDataLoaded;
    private static int metaDataInt;
    private static String metaDataString;

    private static void loadMetaData(Context context) {
        synchronized (lock) {
            if (metaDataLoaded) {
                return;
            }
            // Marked loaded before the lookup; any failure below still counts as loaded.
            metaDataLoaded = true;
            String name = context.getPackageName();
            PackageManagerWrapper lookup = Wrappers.packageManager(context);
            try {
                Bundle metaData = lookup.getApplicationInfo(name, PackageManager.GET_META_DATA).metaData;
                if (metaData == null) {
                    return;
                }
                metaDataString = metaData.getString(StringDecoder.decode("", ""));
                // Bundle.getInt returns 0 when the key is absent, matching the field's default.
                metaDataInt = metaData.getInt(StringDecoder.decode("", ""));
                return;
            } catch (PackageManager.NameNotFoundException exc) {
                // An unknown package name is logged with its stack trace, and both values keep
                // their defaults.
                Log.wtf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), exc);
                return;
            }
        }
    }

    public static int getMetaDataInt(Context context) {
        loadMetaData(context);
        return metaDataInt;
    }

    public MetadataReader() {
        super();
    }
}
