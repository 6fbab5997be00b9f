package app.connection;

/** Parameter type of a package-private constructor; always passed null. */
final class OptionsMarker {
    private OptionsMarker() {
    }
}
