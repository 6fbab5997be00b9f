/*
 * Writes each byte as two characters from a 16-entry digit table, high nibble first.
 */
package codec;

import util.StringDecoder;

public class Hex {
    private static final String hexDigits = StringDecoder.decode("", "");

    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 255 turns negative bytes into 0..255.
            short s = (short) (b & 255);
            sb.append(hexDigits.charAt((byte) (s >> 4)));
            sb.append(hexDigits.charAt((byte) (s & 15)));
        }
        return sb.toString();
    }
}
