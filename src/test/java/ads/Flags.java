/*
 * A test helper that swaps the flag reader held by the AdComponents singleton, by reflection on
 * its private instance and tertiary fields. set takes flags and values in alternating pairs, and
 * reset puts back a plain reader.
 */
package ads;

import app.ads.AdComponents;

import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.uy;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Test helper: serves chosen values for some ad-service flags (the rest keep their defaults). */
public final class Flags {
    private Flags() {
    }

    public static void set(Object... flagsAndValues) throws Exception {
        final Map<uy, Object> values = new HashMap<>();
        // Arguments alternate flag and value. An odd count throws ArrayIndexOutOfBoundsException
        // at the last flag, and a repeated flag replaces its earlier value.
        for (int i = 0; i < flagsAndValues.length; i += 2) {
            values.put((uy) flagsAndValues[i], flagsAndValues[i + 1]);
        }
        install(new az() {
            @Override
            public Object getValue(uy flag) {
                // containsKey is used instead of a null check, so a flag can be set to null on
                // purpose.
                return values.containsKey(flag) ? values.get(flag) : super.getValue(flag);
            }
        });
    }

    public static void reset() throws Exception {
        install(new az());
    }

    private static void install(az reader) throws Exception {
        Field instance = AdComponents.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Field tertiary = AdComponents.class.getDeclaredField("tertiary");
        tertiary.setAccessible(true);
        // instance is static, hence get(null). The swap lasts until reset is called.
        tertiary.set(instance.get(null), reader);
    }
}
