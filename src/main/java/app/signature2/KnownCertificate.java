package app.signature2;

import java.util.Arrays;

/** A known certificate: hashed over its first 25 bytes, compared over all of them. */
final class KnownCertificate extends LazyCertificate {
    private final byte[] certificate;

    KnownCertificate(byte[] certificate) {
        super(Arrays.copyOfRange(certificate, 0, 25));
        this.certificate = certificate;
    }

    @Override
    protected final byte[] computeBytes() {
        return certificate;
    }
}
