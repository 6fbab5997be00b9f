/*
 * Four consecutive int ids, set in a static block so callers read the fields at run time instead
 * of inlined constants.
 */
package app.resourceids;

public final class ResourceIdQuad {
    public static final int first;
    public static final int second;
    public static final int third;
    public static final int fourth;

    static {
        first = 2131492901;
        second = 2131492902;
        third = 2131492903;
        fourth = 2131492904;
    }
}
