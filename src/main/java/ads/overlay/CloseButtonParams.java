/*
 * Mutable holder for the close button's size and its left, right and top padding.
 */
package ads.overlay;

public final class CloseButtonParams {
    public int size;
    public int rightPadding;
    public int leftPadding;
    public int topPadding;
}
