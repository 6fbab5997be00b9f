/*
 * Final class with no fields or methods.
 */
package ads.overlay;

public final class EventBus {
}
