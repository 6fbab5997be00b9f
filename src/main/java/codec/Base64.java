/*
 * Encodes bytes as Base64 text over one of two alphabets, and can split the standard encoding into
 * indented lines of a fixed width. encode works on three-byte groups, turning each into four
 * six-bit indices. Index 64 marks a padding position: it is looked up as charAt(64) in standard
 * mode and dropped in URL-safe mode.
 */
package codec;

import java.io.ByteArrayOutputStream;

import util.StringDecoder;

public class Base64 {
    private static final String standardAlphabet = StringDecoder.decode("", "");
    private static final String urlSafeAlphabet = StringDecoder.decode("", "");

    /**
     * Always encodes with the standard alphabet. urlSafe only decides whether a decoded suffix
     * follows the last chunk. Each chunk gets the indent, and all but the last end in a newline,
     * so 10 encoded characters with chunkSize 4 give indent+4, indent+4, indent+2. Empty input
     * yields an empty string with no suffix. chunkSize must be positive, or i never advances.
     */
    public static String encodeChunked(byte[] bytes, int chunkSize, String indent, boolean urlSafe) {
        String encoded = encodeStandard(bytes);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < encoded.length(); i += chunkSize) {
            sb.append(indent);
            int j = i + chunkSize;
            // This branch also takes a chunk that ends exactly at the end of the text (j equal to
            // length), so the text never ends in a newline.
            if (j >= encoded.length()) {
                sb.append(encoded.substring(i));
                if (urlSafe) {
                    sb.append(StringDecoder.decode("", ""));
                }
            } else {
                sb.append(encoded, i, j);
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    public static String encodeStandard(byte[] input) {
        return encode(input, false);
    }

    public static String encode(byte[] input, boolean urlSafe) {
        String alphabet;
        if (urlSafe) {
            alphabet = urlSafeAlphabet;
        } else {
            alphabet = standardAlphabet;
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        // (length + 2) / 3 rounds up to whole groups. For example, 4 bytes give 2 groups, the
        // second holding one real byte and two -1 markers.
        for (int index = 0; index < (input.length + 2) / 3; index++) {
            short[] bits = new short[3];
            short[] out = new short[4];
            for (int i = 0; i < 3; i++) {
                int k = (index * 3) + i;
                if (k < input.length) {
                    bits[i] = (short) (input[k] & 255);
                } else {
                    // -1 can't clash with a real byte, because real bytes are masked to 0..255
                    // above.
                    bits[i] = -1;
                }
            }
            // Worked example for the short group 0x4D 0x61: out[0] = 77 >> 2 = 19, out[1] = (1 <<
            // 4) + (97 >> 4) = 22, out[2] = (97 & 15) << 2 = 4, out[3] = 64 (padding).
            out[0] = (short) (bits[0] >> 2);
            if (bits[1] == -1) {
                out[1] = (short) ((bits[0] & 3) << 4);
            } else {
                out[1] = (short) (((bits[0] & 3) << 4) + (bits[1] >> 4));
            }
            if (bits[1] == -1) {
                out[2] = 64;
                out[3] = 64;
            } else if (bits[2] == -1) {
                out[2] = (short) ((bits[1] & 15) << 2);
                out[3] = 64;
            } else {
                out[2] = (short) (((bits[1] & 15) << 2) + (bits[2] >> 6));
                out[3] = (short) (bits[2] & 63);
            }
            for (int i2 = 0; i2 < 4; i2++) {
                // In URL-safe mode the padding indices are skipped, so the output length need not
                // be a multiple of four.
                if (out[i2] != 64 || !urlSafe) {
                    result.write(alphabet.charAt(out[i2]));
                }
            }
        }
        // result.write keeps only the low 8 bits of each char before the bytes are turned back
        // into a String.
        return new String(result.toByteArray());
    }
}
