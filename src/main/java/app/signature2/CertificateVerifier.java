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
    private static Context applicationContext;
    static final LazyCertificate GOOGLE_RELEASE_CERT = new BytesVariantA(CertificateBase.stringToBytes(StringDecoder.decode("", "")));
    static final LazyCertificate GOOGLE_DEBUG_CERT = new BytesVariantB(CertificateBase.stringToBytes(StringDecoder.decode("", "")));
    static final LazyCertificate GOOGLE_TEST_CERT = new BytesVariantC(CertificateBase.stringToBytes(StringDecoder.decode("", "")));
    static final LazyCertificate GOOGLE_ALT_CERT = new BytesVariantD(CertificateBase.stringToBytes(StringDecoder.decode("", "")));
    private static volatile RemoteService serviceInstance;
    private static final Object lock = new Object();

    static AbstractResult checkCertificate(String packageName, CertificateBase certA, boolean istest, boolean isGz) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return verifyInternal(packageName, certA, istest, isGz);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    static synchronized void init(Context ctx) {
        if (applicationContext == null) {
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

    private static AbstractResult verifyInternal(String packageName, CertificateBase certA, boolean istest, boolean isGz) {
        try {
            ensureService();
        } catch (DynamiteModule.LoadingException e) {
            String tag = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "");
            Log.e(tag, msg, e);
            String errMsg = StringDecoder.decode("", "").concat(String.valueOf(e.getMessage()));
            return AbstractResult.ofFailureWithCause(errMsg, e);
        }

        Preconditions.checkNotNull(applicationContext);
        String tag;
        String msg;
        CertificateRequest req = new CertificateRequest(packageName, certA, istest, isGz);

        boolean accepted;
        try {
            accepted = serviceInstance.sendRequest(req, ObjectWrapper.wrap(applicationContext.getPackageManager()));
        } catch (RemoteException e) {
            tag = StringDecoder.decode("", "");
            msg = StringDecoder.decode("", "");
            Log.e(tag, msg, e);
            return AbstractResult.ofFailureWithCause(StringDecoder.decode("", ""), e);
        }

        if (accepted) {
            return AbstractResult.getSuccess();
        }

        // Failure message is only built when it is requested
        Callable messageSupplier = () -> {
            String prefix;
            if (1 != (!istest && verifyInternal(packageName, certA, true, false).success ? 1 : 0)) {
                prefix = StringDecoder.decode("", "");
            } else {
                prefix = StringDecoder.decode("", "");
            }

            Object[] args = new Object[5];
            args[0] = prefix;
            args[1] = packageName;
            MessageDigest digest = HashUtil.getDigest(StringDecoder.decode("", ""));
            Preconditions.checkNotNull(digest);
            args[2] = Hex.encode(digest.digest(certA.getCertificateBytes()));
            args[3] = istest;
            args[4] = StringDecoder.decode("", "");
            return String.format(StringDecoder.decode("", ""), args);
        };

        return new LazyStatus(messageSupplier, null);
    }

    private static AbstractResult queryInternal(String packageName, boolean istest, boolean isGz, boolean unusedFlag, boolean isLen5) {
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
                return AbstractResult.ofFailureWithCause(errMsg, e);
            }

            ServiceRequest request = new ServiceRequest(packageName, istest, false, (IBinder) ObjectWrapper.wrap(applicationContext), false);
            ServiceResponse response;
            try {
                ServiceResponse result;
                if (isLen5) {
                    result = serviceInstance.fetchResult(request);
                } else {
                    result = serviceInstance.fetchResponse(request);
                }
                response = result;
            } catch (RemoteException e) {
                tag = StringDecoder.decode("", "");
                msg = StringDecoder.decode("", "");
                Log.e(tag, msg, e);
                return AbstractResult.ofFailureWithCause(StringDecoder.decode("", ""), e);
            }

            if (response.isSuccess()) {
                return AbstractResult.ofCode(response.getResultType());
            } else {
                tag = response.getErrorMessage();
                PackageManager.NameNotFoundException cause = null;
                if (response.getErrorCode() == 4) {
                    cause = new PackageManager.NameNotFoundException();
                }
                if (tag == null) {
                    tag = StringDecoder.decode("", "");
                }
                return AbstractResult.of(response.getResultType(), response.getErrorCode(), tag, cause);
            }
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    private static void ensureService() throws DynamiteModule.LoadingException {
        if (serviceInstance != null) return;
        Preconditions.checkNotNull(applicationContext);
        synchronized (lock) {
            if (serviceInstance == null) {
                DynamiteModule module = DynamiteModule.load(applicationContext, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING,
                        StringDecoder.decode("", ""));
                IBinder binder = module.instantiate(StringDecoder.decode("", ""));
                CertificateVerifier.serviceInstance = RemoteServiceStub.asInterface(binder);
            }
        }
    }

    static AbstractResult queryDefault(String packageName, boolean istest, boolean isGz, boolean unusedFlag) {
        return CertificateVerifier.queryInternal(packageName, istest, false, false, true);
    }
}
