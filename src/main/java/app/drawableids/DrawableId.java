/*
 * Holds one int id, set in a static block so it is not inlined as a constant.
 */
package app.drawableids;

public final class DrawableId {
    public static final int resourceId;

    static {
        resourceId = 2131230938;
    }
}
