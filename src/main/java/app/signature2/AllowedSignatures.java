package app.signature2;

/** The certificates a known package may be signed with; the first is the release certificate. */
final class AllowedSignatures {
    static final CertificateBase[] ALL = {CertificateVerifier.GOOGLE_RELEASE_CERT, CertificateVerifier.GOOGLE_DEBUG_CERT};

    private AllowedSignatures() {
    }
}
