/*
 * Certificate whose full bytes are produced on demand by computeBytes and kept only through a weak
 * reference, so they can be collected and rebuilt later.
 */
package app.signature2;

import java.lang.ref.WeakReference;

abstract class LazyCertificate extends CertificateBase {
    /**
     * A shared reference to null, so the first call always computes.
     */
    private static final WeakReference EMPTY_REF = new WeakReference(null);
    private WeakReference cachedBytes;

    @Override
    final byte[] getCertificateBytes() {
        synchronized (this) {
            // Recompute when the weakly cached bytes have been collected
            byte[] data = (byte[]) this.cachedBytes.get();
            if (data == null) {
                data = this.computeBytes();
                this.cachedBytes = new WeakReference(data);
            }
            return data;
        }
    }

    LazyCertificate(byte[] hashedBytes) {
        super(hashedBytes);
        this.cachedBytes = EMPTY_REF;
    }

    protected abstract byte[] computeBytes();
}
