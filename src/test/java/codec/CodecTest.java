/*
 * Tests the text encoders: Base32 with the alphabet passed to its constructor, and Base64 and Hex,
 * which use their own alphabets.
 */
package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class CodecTest {

  /**
   * The 32 characters map the 5-bit values 0 to 31 in order.
   */
  private static final String RFC4648 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

  @Test
  public void base32EncodesWithItsAlphabetPaddingAndCase() {
    byte[] foobar = "foobar".getBytes(StandardCharsets.US_ASCII);
    // "foobar" is 48 bits, which makes ten 5-bit characters, and padding fills out to 16 with six
    // '='.
    assertEquals("MZXW6YTBOI======", new Base32(RFC4648, true, false).encode(foobar));
    // The other flag pair drops the padding and lowercases the output.
    assertEquals("mzxw6ytboi", new Base32(RFC4648, false, true).encode(foobar));
    // "fo" is 16 bits, which makes four characters with the last group zero-filled, padded with
    // four '=' to eight.
    assertEquals("MZXQ====", new Base32(RFC4648, true, false).encode("fo".getBytes(StandardCharsets.US_ASCII)));
    assertEquals("", new Base32(RFC4648, true, false).encode(new byte[0]));
  }

  @Test
  public void base64AndHexAlphabetsAreHiddenSoOnlyEmptyInputEncodes() {
    // Empty input gives empty text for each entry point, because no character is ever looked up.
    assertEquals("", Base64.encode(new byte[0], true));
    assertEquals("", Base64.encodeStandard(new byte[0]));
    assertEquals("", Base64.encodeChunked(new byte[0], 4, "  ", true));
    assertEquals("", Hex.encode(new byte[0]));
    // The alphabets are hidden (empty) strings: the first character looked up is out of range.
    assertThrows(StringIndexOutOfBoundsException.class, () -> Base64.encode(new byte[] {1}, true));
    assertThrows(StringIndexOutOfBoundsException.class, () -> Base64.encodeChunked(new byte[] {1, 2, 3, 4}, 4, "", false));
    assertThrows(StringIndexOutOfBoundsException.class, () -> Hex.encode(new byte[] {0x1f}));
  }
}
