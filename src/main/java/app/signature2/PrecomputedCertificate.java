/*
 * Holds a certificate's full bytes and returns that same array without recomputing it. copyOfRange
 * zero-pads input shorter than 25 bytes, so the base length check always passes.
 */
package app.signature2;

import java.util.Arrays;

final class PrecomputedCertificate extends CertificateBase {
    private final byte[] bytes;

    PrecomputedCertificate(byte[] allBytes) {
        // Only the first 25 bytes feed the hash
        super(Arrays.copyOfRange(allBytes, 0, 25));
        this.bytes = allBytes;
    }

    @Override
    final byte[] getCertificateBytes() {
        return this.bytes;
    }
}
