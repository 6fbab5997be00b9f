/*
 * Final class with no fields or methods; it holds no state and does nothing.
 */
package ads.core;

public final class AdLogger {
}
