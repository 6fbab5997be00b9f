/*
 * An empty package-private final class that declares no fields, constructors or methods.
 */
package app.ads;

final class AdListenerBridge {
}
