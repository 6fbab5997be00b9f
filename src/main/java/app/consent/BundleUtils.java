/*
 * Reads a Bundle value with a default and a runtime type check, and writes a value under a key
 * picked by its runtime type.
 */
package app.consent;

import android.os.Bundle;
import util.StringDecoder;

public final class BundleUtils {

    public static Object getBundleValue(Bundle bundle, String key, Class expectedClass, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }

        Class actualClass = value.getClass();
        // isAssignableFrom also accepts subclasses, so an Integer passes when Number is expected,
        // but a String where Long is expected throws with the key and both class names.
        if (!expectedClass.isAssignableFrom(actualClass)) {
            throw new IllegalStateException(String.format(StringDecoder.decode("", ""),
                    key, expectedClass.getCanonicalName(), actualClass.getCanonicalName()));
        }

        return value;
    }

    public static void putBundleValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble(StringDecoder.decode("", ""), ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong(StringDecoder.decode("", ""), ((Long) value).longValue());
        } else {
            // Any value other than Double or Long, such as Integer 5, is stored as its text "5";
            // value must be non-null, since toString is called on it.
            bundle.putString(StringDecoder.decode("", ""), value.toString());
        }
    }
}
