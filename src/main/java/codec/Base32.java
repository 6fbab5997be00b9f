/*
 * Encodes bytes as Base32 text using the alphabet, padding flag and case flag given at
 * construction. Input is cut into 5-byte groups. Each group's 40 bits are split into eight 5-bit
 * indices into the alphabet. For a short final group, characters that carry no input bits are
 * dropped and, when padding is on, replaced by the padding character (code 61).
 */
package codec;

import java.io.ByteArrayOutputStream;

public class Base32 {
    /**
     * Indexed by values 0 to 31, so it needs at least 32 characters.
     */
    private final String alphabet;
    private final boolean lowerCase;
    private final boolean padded;

    public Base32(String alphabet, boolean padded, boolean lowerCase) {
        this.alphabet = alphabet;
        this.padded = padded;
        this.lowerCase = lowerCase;
    }

    public String encode(byte[] bytes) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The group count rounds up, so 6 bytes give 2 groups; an empty array gives none and an
        // empty string.
        for (int group = 0; group < (bytes.length + 4) / 5; group++) {
            short[] input = new short[5];
            int[] output = new int[8];
            int available = 5;
            for (int i = 0; i < 5; i++) {
                int index = (group * 5) + i;
                if (index < bytes.length) {
                    input[i] = (short) (bytes[index] & 255);
                } else {
                    input[i] = 0;
                    // Missing bytes read as zero, so they add nothing to the indices that are
                    // kept.
                    available--;
                }
            }
            // number of trailing output characters left out for a short group
            int padding = -1;
            // Characters kept are the bits present divided by 5, rounded up: 1 byte (8 bits) keeps
            // 2 of 8, so padding is 6; 3 bytes (24 bits) keep 5, so padding is 3.
            if (available == 5) {
                padding = 0;
            } else if (available == 4) {
                padding = 1;
            } else if (available == 3) {
                padding = 3;
            } else if (available == 2) {
                padding = 4;
            } else if (available == 1) {
                padding = 6;
            }
            // Each index takes the next 5 bits, high bit first; masks keep every value in 0..31.
            output[0] = (byte) ((input[0] >> 3) & 31);
            output[1] = (byte) (((input[1] >> 6) & 3) | ((input[0] & 7) << 2));
            output[2] = (byte) ((input[1] >> 1) & 31);
            output[3] = (byte) (((input[2] >> 4) & 15) | ((input[1] & 1) << 4));
            output[4] = (byte) (((input[3] >> 7) & 1) | ((input[2] & 15) << 1));
            output[5] = (byte) ((input[3] >> 2) & 31);
            output[6] = (byte) (((input[4] >> 5) & 7) | ((input[3] & 3) << 3));
            output[7] = (byte) (input[4] & 31);
            int position = 0;
            while (position < 8 - padding) {
                char charAt = this.alphabet.charAt(output[position]);
                if (this.lowerCase) {
                    charAt = Character.toLowerCase(charAt);
                }
                byteArrayOutputStream.write(charAt);
                position++;
            }
            // Without padding the output length is not a multiple of 8.
            if (this.padded) {
                while (position < 8) {
                    byteArrayOutputStream.write(61);
                    position++;
                }
            }
        }
        return new String(byteArrayOutputStream.toByteArray());
    }
}
