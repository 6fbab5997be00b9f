/*
 * Two adjacent int ids, set in a static block so they are read at run time, not inlined.
 */
package app.resourceids;

public final class StringIdPair {
    public static final int first;
    public static final int second;

    static {
        first = 2131887231;
        second = 2131887232;
    }
}
