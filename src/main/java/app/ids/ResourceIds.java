/*
 * Declares one public compile-time int constant, ButtonLayoutId, for shared use.
 */
package app.ids;

public final class ResourceIds {
    public static final int ButtonLayoutId = 0x7f090231;
}
