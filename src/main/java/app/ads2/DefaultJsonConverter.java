package app.ads2;

/**
 * Implementation of JsonConverter that declares no members of its own.
 */
final class DefaultJsonConverter implements JsonConverter {
}
