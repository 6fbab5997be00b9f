/*
 * Base for certificate objects that cross a Binder as service stubs. Each object gets a hash once,
 * at construction, from exactly 25 bytes. Equality checks that hash first and then compares full
 * byte arrays, fetching the other side's bytes through its remote interface. Subclasses supply
 * their bytes through getCertificateBytes, and getWrappedCertificate wraps those bytes so a peer
 * can unwrap and compare them.
 */
package app.signature2;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.connection.Preconditions;
import app.connection.ResultInterface;
import app.connection.ServiceStub;
import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

abstract class CertificateBase extends ServiceStub {
    /**
     * Arrays.hashCode of the constructor argument, computed once; getHash and hashCode both return
     * it.
     */
    private final int hash;

    protected CertificateBase(byte[] encodedCert) {
        // Rejects any array whose length is not 25, so every subclass must hand this constructor
        // exactly 25 bytes.
        Preconditions.checkArgument(encodedCert.length == 25);
        this.hash = Arrays.hashCode(encodedCert);
    }

    protected static byte[] stringToBytes(String input) {
        try {
            // An unsupported charset name becomes an AssertionError, so callers never deal with a
            // checked exception.
            return input.getBytes(StringDecoder.decode("", ""));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ResultInterface)) {
            return false;
        }
        try {
            ResultInterface other = (ResultInterface) obj;
            // The cheap hash test comes first, so the remote unwrap and full array comparison run
            // only when the hashes match.
            if (other.getHash() != this.hash) {
                return false;
            }
            IObjectWrapper otherCert = other.getWrappedCertificate();
            // A peer that returns no wrapper counts as unequal rather than causing a null unwrap.
            if (otherCert == null) return false;
            byte[] otherBytes = (byte[]) ObjectWrapper.unwrap(otherCert);
            byte[] myBytes = this.getCertificateBytes();
            return Arrays.equals(myBytes, otherBytes);
        } catch (RemoteException e) {
            String tag = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "");
            Log.e(tag, msg, e);
            return false;
        }
    }

    abstract byte[] getCertificateBytes();

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final IObjectWrapper getWrappedCertificate() {
        return ObjectWrapper.wrap(this.getCertificateBytes());
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
