/*
 * Null-tolerant equality and hashing helpers, plus a ToStringHelper. The helper builds a string
 * from an object's simple class name and the added name/value entries, in insertion order, inside
 * braces.
 */
package app.connection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.StringDecoder;

public final class Objects {

    public static boolean equal(Object a, Object b) {
        // The same reference, including both null, is equal; otherwise a null a is unequal, and a
        // non-null a decides through its own equals.
        if (a == b || (a != null && a.equals(b))) {
            return true;
        }
        return false;
    }

    public static int hashCode(Object... objects) {
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj, null);
    }

    public static final class ToStringHelper {
        private final Object instance;
        private final List fields;

        ToStringHelper(Object obj, AccessMarker marker) {
            Preconditions.checkNotNull(obj);
            this.instance = obj;
            this.fields = new ArrayList();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.fields.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.fields.get(i));
                if (i < size - 1) {
                    // The separator goes only between entries, not after the last, so zero entries
                    // give just the class name and empty braces.
                    sb.append(StringDecoder.decode("", ""));
                }
            }
            sb.append('}');
            return sb.toString();
        }

        public ToStringHelper add(String name, Object value) {
            List list = this.fields;
            Preconditions.checkNotNull(name);
            // String.valueOf turns a null value into the text null; only the name must be
            // non-null.
            String valueOf = String.valueOf(value);
            list.add(name + StringDecoder.decode("", "") + valueOf);
            return this;
        }
    }

}
