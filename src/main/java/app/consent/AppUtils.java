/*
 * Static helpers sharing no state: a serialization round trip that yields an independent copy of
 * an object graph, a lookup across parallel key and value arrays, and a string resource lookup
 * that supplies a default package name when none is given.
 */
package app.consent;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.connection.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static util.StringDecoder.decode;

public final class AppUtils {
    // Copies through serialization; any I/O or class failure, closing included, yields null.
    public static Object deepCopy(Object source) {
        Object deepCopy = null;
        // A null source skips the round trip and returns null.
        if (source != null) {
            try {
                // Both streams start null so the finally block closes only those actually created.
                ObjectOutputStream o = null;
                ObjectInputStream i = null;
                try {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    o = new ObjectOutputStream(bos);
                    o.writeObject(source);
                    // Flushing moves buffered output into bos before its bytes are copied for
                    // reading.
                    o.flush();
                    i = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
                    deepCopy = i.readObject();
                } finally {
                    if (o != null) {
                        o.close();
                    }
                    if (i != null) {
                        i.close();
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                return null;
            }
        }
        return deepCopy;
    }

    public static String lookupValue(String key, String[] keys, String[] values) {
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(values);
        // Only indices present in both arrays are scanned: with keys {"a","b"} and values {"1"},
        // key "b" is never reached and null comes back.
        int l = Math.min(keys.length, values.length);
        for (int i = 0; i < l; i++) {
            String indexedKey = keys[i];
            if ((key == null && indexedKey == null) || (key != null && key.equals(indexedKey))) {
                return values[i];
            }
        }
        return null;
    }

    public static String getLocalizedString(Context context, String resourceName, String packageName) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        // A null or empty packageName falls back to ResourceUtils' package name for this context.
        if (TextUtils.isEmpty(packageName)) {
            packageName = ResourceUtils.getResourcePackageName(context);
        }
        return ResourceUtils.getResourceString(resourceName, resources, packageName);
    }
}
