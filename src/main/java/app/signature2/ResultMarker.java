package app.signature2;

/** Parameter type of a package-private constructor; always passed null. */
final class ResultMarker {
    private ResultMarker() {
    }
}
