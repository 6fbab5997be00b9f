/*
 * Checks package certificates against a verifier service that is loaded as a Dynamite module. init
 * stores the application context, and ensureService loads the module once and caches its
 * interface. checkCertificate, isServiceAvailable and queryDefault all call into that interface
 * while disk reads are temporarily allowed under StrictMode. Failures to load or reach the service
 * are logged and returned as failed VerificationResult values rather than thrown, except
 * isServiceAvailable, which returns false. init must supply a context before any query, since
 * ensureService and the query paths require it to be non-null.
 */
package app.signature2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.security.MessageDigest;
import java.util.concurrent.Callable;

import app.connection.Preconditions;
import app.connection.RemoteService;
import app.connection.RemoteServiceStub;
import util.StringDecoder;
import util.HashUtil;
import codec.Hex;
import com.google.android.gms.dynamic.ObjectWrapper;

final class CertificateVerifier {
    /**
     * Set once by init and read by ensureService and every query path.
     */
    private static Context applicationContext;
    static final LazyCertificate GOOGLE_RELEASE_CERT = new KnownCertificate(CertificateBase.stringToBytes(StringDecoder.decode("", "")));
    static final LazyCertificate GOOGLE_DEBUG_CERT = new KnownCertificate(CertificateBase.stringToBytes(StringDecoder.decode("", "")));
    static final LazyCertificate GOOGLE_TEST_CERT = new KnownCertificate(CertificateBase.stringToBytes(StringDecoder.decode("", "")));
    static final LazyCertificate GOOGLE_ALT_CERT = new KnownCertificate(CertificateBase.stringToBytes(StringDecoder.decode("", "")));
    /**
     * Volatile so that the unlocked fast-path read in ensureService sees a fully published
     * instance.
     */
    private static volatile RemoteService serviceInstance;
    /**
     * Guards the one-time module load in ensureService.
     */
    private static final Object lock = new Object();

    static VerificationResult checkCertificate(String packageName, CertificateBase certificate, boolean allowTestKeys, boolean allowAllKeys) {
        // The service call may read from disk on the calling thread; the previous policy is
        // restored in finally even if verification throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return verifyInternal(packageName, certificate, allowTestKeys, allowAllKeys);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Synchronized so that two callers cannot both set the context. Any later call keeps the first
     * context and only logs a warning.
     */
    static synchronized void init(Context ctx) {
        if (applicationContext == null) {
            // A null context is ignored and leaves the field unset, so a later init can still set
            // it.
            if (ctx != null) {
                applicationContext = ctx.getApplicationContext();
            }
        } else {
            String tag = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "");
            Log.w(tag, msg);
        }
    }

    static boolean isServiceAvailable() {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            ensureService();
            // ensureService either set serviceInstance or threw, so this dereference only runs
            // against a loaded service.
            return serviceInstance.isReady();
        } catch (DynamiteModule.LoadingException | RemoteException e) {
            String tag = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "");
            Log.e(tag, msg, e);
            return false;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    private static VerificationResult verifyInternal(String packageName, CertificateBase certificate, boolean allowTestKeys, boolean allowAllKeys) {
        try {
            ensureService();
        } catch (DynamiteModule.LoadingException e) {
            String tag = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "");
            Log.e(tag, msg, e);
            // String.valueOf turns a null exception message into the text null instead of
            // throwing.
            String errMsg = StringDecoder.decode("", "").concat(String.valueOf(e.getMessage()));
            return VerificationResult.ofFailureWithCause(errMsg, e);
        }

        Preconditions.checkNotNull(applicationContext);
        String tag;
        String msg;
        CertificateRequest req = new CertificateRequest(packageName, certificate, allowTestKeys, allowAllKeys);

        boolean accepted;
        try {
            // The package manager travels wrapped in an ObjectWrapper alongside the request.
            accepted = serviceInstance.sendRequest(req, ObjectWrapper.wrap(applicationContext.getPackageManager()));
        } catch (RemoteException e) {
            tag = StringDecoder.decode("", "");
            msg = StringDecoder.decode("", "");
            Log.e(tag, msg, e);
            return VerificationResult.ofFailureWithCause(StringDecoder.decode("", ""), e);
        }

        // Acceptance returns at once, so only a rejection pays for building a message.
        if (accepted) {
            return VerificationResult.getSuccess();
        }

        // Failure message is only built when it is requested
        Callable messageSupplier = () -> {
            String prefix;
            // If test keys were already allowed, or the certificate fails even with them allowed,
            // the first prefix is used. Otherwise the certificate passes only as a test key and
            // the second prefix is chosen. The retry runs inside the supplier, so its extra
            // service call happens only when the message is read.
            if (allowTestKeys || !verifyInternal(packageName, certificate, true, false).success) {
                prefix = StringDecoder.decode("", "");
            } else {
                prefix = StringDecoder.decode("", "");
            }

            Object[] args = new Object[5];
            args[0] = prefix;
            args[1] = packageName;
            // Fingerprints the full certificate bytes as hex for the message; a null digest from
            // HashUtil fails checkNotNull.
            MessageDigest digest = HashUtil.getDigest(StringDecoder.decode("", ""));
            Preconditions.checkNotNull(digest);
            args[2] = Hex.encode(digest.digest(certificate.getCertificateBytes()));
            args[3] = allowTestKeys;
            args[4] = StringDecoder.decode("", "");
            return String.format(StringDecoder.decode("", ""), args);
        };

        return new LazyStatus(messageSupplier, null);
    }

    private static VerificationResult queryInternal(String packageName, boolean allowTestKeys, boolean isGz, boolean unusedFlag, boolean isLen5) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            Preconditions.checkNotNull(applicationContext);
            String tag;
            String msg;
            try {
                ensureService();
            } catch (DynamiteModule.LoadingException e) {
                tag = StringDecoder.decode("", "");
                msg = StringDecoder.decode("", "");
                Log.e(tag, msg, e);
                String errMsg = StringDecoder.decode("", "").concat(String.valueOf(e.getMessage()));
                return VerificationResult.ofFailureWithCause(errMsg, e);
            }

            // ServiceRequest unwraps this binder back into a Context, and ignoreCaller and
            // skipCheck are always sent as false here.
            ServiceRequest request = new ServiceRequest(packageName, allowTestKeys, false, (IBinder) ObjectWrapper.wrap(applicationContext), false);
            ServiceResponse response;
            try {
                // isLen5 picks between fetchResult and fetchResponse; both take the same request.
                if (isLen5) {
                    response = serviceInstance.fetchResult(request);
                } else {
                    response = serviceInstance.fetchResponse(request);
                }
            } catch (RemoteException e) {
                tag = StringDecoder.decode("", "");
                msg = StringDecoder.decode("", "");
                Log.e(tag, msg, e);
                return VerificationResult.ofFailureWithCause(StringDecoder.decode("", ""), e);
            }

            // On success only the result type is reported, with no message or code.
            if (response.isSuccess()) {
                return VerificationResult.ofCode(response.getResultType());
            } else {
                tag = response.getErrorMessage();
                PackageManager.NameNotFoundException cause = null;
                // Error code 4 is the only case that attaches a NameNotFoundException as the
                // cause.
                if (response.getErrorCode() == 4) {
                    cause = new PackageManager.NameNotFoundException();
                }
                // A null service message is replaced by a fixed fallback, so the failure always
                // carries text.
                if (tag == null) {
                    tag = StringDecoder.decode("", "");
                }
                return VerificationResult.of(response.getResultType(), response.getErrorCode(), tag, cause);
            }
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    private static void ensureService() throws DynamiteModule.LoadingException {
        // Lock-free fast path once loaded; the second null check inside the lock stops two threads
        // from both loading the module.
        if (serviceInstance != null) return;
        Preconditions.checkNotNull(applicationContext);
        synchronized (lock) {
            if (serviceInstance == null) {
                // Loads the highest available version of the module or the local one, then
                // instantiates the named class to obtain the service binder.
                DynamiteModule module = DynamiteModule.load(applicationContext, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING,
                        StringDecoder.decode("", ""));
                IBinder binder = module.instantiate(StringDecoder.decode("", ""));
                CertificateVerifier.serviceInstance = RemoteServiceStub.asInterface(binder);
            }
        }
    }

    /**
     * Delegates with isLen5 true, so fetchResult answers the query.
     */
    static VerificationResult queryDefault(String packageName, boolean allowTestKeys, boolean isGz, boolean unusedFlag) {
        return CertificateVerifier.queryInternal(packageName, allowTestKeys, false, false, true);
    }
}
