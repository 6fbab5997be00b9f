/*
 * Parcelable request naming a package, an optional certificate and two key flags, written as
 * safe-parcel fields 1 to 4. The sending side builds it from a CertificateBase directly. The
 * receiving side, through CertificateRequestCreator, gets the certificate as an IBinder and
 * rebuilds a local PrecomputedCertificate by asking that binder for its wrapped bytes. A failure
 * on that path leaves the certificate null instead of aborting construction.
 */
package app.signature2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import javax.annotation.Nullable;

import app.connection.ServiceStub;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class CertificateRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CertificateRequest> CREATOR = new CertificateRequestCreator();
    private final String packageName;
    @Nullable
    private final CertificateBase certificate;
    private final boolean allowTestKeys;
    private final boolean allowAllKeys;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPos = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.packageName, false);
        CertificateBase certificate = this.certificate;
        // A missing certificate is only logged, and null is still passed on as field 2.
        if (certificate == null) {
            String tag = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "");
            Log.w(tag, msg);
            certificate = null;
        }

        // The certificate is itself a ServiceStub, so it goes into the parcel as a binder rather
        // than as raw bytes.
        SafeParcelWriter.writeIBinder(parcel, 2, certificate, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.allowTestKeys);
        SafeParcelWriter.writeBoolean(parcel, 4, this.allowAllKeys);
        SafeParcelWriter.finishObjectHeader(parcel, headerPos);
    }

    /**
     * Receiving-side constructor: the binder is asked for its wrapped bytes, which are held in a
     * PrecomputedCertificate so later comparisons need no further remote calls.
     */
    CertificateRequest(String packageName, @Nullable IBinder certificateBinder, boolean allowTestKeys, boolean allowAllKeys) {
        super();
        this.packageName = packageName;
        CertificateBase parsedCertificate = null;
        if (certificateBinder != null) {
            IObjectWrapper wrapped;
            try {
                wrapped = ServiceStub.asInterface(certificateBinder).getWrappedCertificate();
            } catch (RemoteException e) {
                String tag = StringDecoder.decode("", "");
                String msg = StringDecoder.decode("", "");
                Log.e(tag, msg, e);
                this.certificate = parsedCertificate;
                this.allowTestKeys = allowTestKeys;
                this.allowAllKeys = allowAllKeys;
                return;
            }

            byte[] bytes;
            if (wrapped == null) {
                bytes = null;
            } else {
                bytes = (byte[]) ObjectWrapper.unwrap(wrapped);
            }

            // Null unwrapped bytes are logged and leave the certificate null.
            if (bytes != null) {
                parsedCertificate = new PrecomputedCertificate(bytes);
            } else {
                String tag = StringDecoder.decode("", "");
                String msg = StringDecoder.decode("", "");
                Log.e(tag, msg);
            }
        }
        this.certificate = parsedCertificate;
        this.allowTestKeys = allowTestKeys;
        this.allowAllKeys = allowAllKeys;
    }

    /**
     * Sending-side constructor, used by CertificateVerifier; it stores the certificate exactly as
     * given.
     */
    CertificateRequest(String packageName, @Nullable CertificateBase certificate, boolean allowTestKeys, boolean allowAllKeys) {
        super();
        this.packageName = packageName;
        this.certificate = certificate;
        this.allowTestKeys = allowTestKeys;
        this.allowAllKeys = allowAllKeys;
    }
}
