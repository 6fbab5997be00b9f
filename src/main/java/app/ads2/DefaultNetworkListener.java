package app.ads2;

/**
 * Implementation of NetworkListener that declares no members of its own.
 */
final class DefaultNetworkListener implements NetworkListener {
}
