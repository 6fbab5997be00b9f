package util;

/**
 * The app's hidden strings. Each call site holds its text in a hidden form; this build
 * decodes nothing and hands the given text back as it stands.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
