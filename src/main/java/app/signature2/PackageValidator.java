/*
 * Checks whether installed packages are signed with an allowed certificate, either through
 * CertificateVerifier's service query or by reading the package's single signature from
 * PackageManager. One process-wide instance is created under a class lock, and CertificateVerifier
 * is initialized first. validatePackage remembers the last package that passed and answers success
 * for it without checking again, and isUidValid runs it over the packages sharing a uid until one
 * passes. The static helpers compare a PackageInfo's signature against AllowedSignatures entries.
 */
package app.signature2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import app.connection.Preconditions;
import util.StringDecoder;

import com.google.errorprone.annotations.RestrictedInheritance;

import javax.annotation.Nullable;

@RestrictedInheritance(allowedOnPath = ".*java.*/com/google/android/gms/common/testing/.*", explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.", link = "go/gmscore-restrictedinheritance")
public class PackageValidator {
  @Nullable
  private static PackageValidator instance;
  private final Context context;
  /**
   * Holds only successes; volatile so a success recorded on one thread is seen by the others.
   */
  private volatile String lastPackageName;

  /**
   * Only the first call's context is used; later callers get the existing instance whatever
   * context they pass.
   */
  public static PackageValidator getInstance(final Context context) {
    Preconditions.checkNotNull(context);
    synchronized (PackageValidator.class) {
      if (instance == null) {
        CertificateVerifier.init(context);
        instance = new PackageValidator(context);
      }
    }
    return instance;
  }

  @Nullable
  static final CertificateBase
          matchSignature(PackageInfo packageInfo, CertificateBase... certificates) {
    Signature[] signatures = packageInfo.signatures;
    if (signatures == null) {
      return null;
    }
    // A package with several signature entries is logged and treated as no match.
    if (signatures.length != 1) {
      Log.w(StringDecoder.decode("",""), StringDecoder.decode("",""));
      return null;
    }
    PrecomputedCertificate signatureHash =
            new PrecomputedCertificate(packageInfo.signatures[0].toByteArray());
    for (int i = 0; i < certificates.length; i++) {
      // Returns the first supplied certificate equal to the hash of the signature bytes, so the
      // order of the arguments decides which entry is reported.
      if (certificates[i].equals(signatureHash)) {
        return certificates[i];
      }
    }
    return null;
  }

  public static final boolean hasKnownSignature(PackageInfo packageInfo, boolean checkAll) {
    if (checkAll && packageInfo != null) {
      // For the two named packages, checkAll survives only when applicationInfo exists and has bit
      // 1 or bit 128 of its flags set (129 is 1 plus 128); otherwise they are matched against
      // ALL[0] alone.
      if (StringDecoder.decode("","").equals(packageInfo.packageName)
              || StringDecoder.decode("","").equals(packageInfo.packageName)) {
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        checkAll = applicationInfo != null && (applicationInfo.flags & 129) != 0;
      }
    }
    // With checkAll any entry of AllowedSignatures.ALL may match, without it only the first; a
    // null packageInfo or signatures array gives false.
    return
            (packageInfo != null && packageInfo.signatures != null &&
                    ((checkAll ? matchSignature(packageInfo, AllowedSignatures.ALL) :
                            matchSignature(packageInfo, AllowedSignatures.ALL[0])) != null));
  }

  @SuppressLint("PackageManagerGetSignatures")
  private final VerificationResult validatePackage(final String packageName, boolean allowTestKeys, boolean allowDebugKeys) {
    VerificationResult result = null;
    if (packageName == null) {
      return VerificationResult.ofFailure(StringDecoder.decode("",""));
    }
    // A repeat of the last successful package returns success at once, without consulting
    // CertificateVerifier or PackageManager.
    if (!packageName.equals(this.lastPackageName)) {
      if (CertificateVerifier.isServiceAvailable()) {
        result = CertificateVerifier.queryDefault(packageName, com.google.android.gms.common.GooglePlayServicesUtilLight.honorsDebugCertificates(context), false, false);
      } else {
        PackageInfo packageInfo;
        try {
          packageInfo = this.context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
          // An uninstalled package becomes a failure carrying the exception, with the package name
          // appended to the message.
          return VerificationResult.ofFailureWithCause(StringDecoder.decode("","").concat(packageName), e);
        }
        boolean useTestKeys = com.google.android.gms.common.GooglePlayServicesUtilLight.honorsDebugCertificates(this.context);
        if (packageInfo == null) {
          result = VerificationResult.ofFailure(StringDecoder.decode("",""));
        } else {
          Signature[] signatureArr = packageInfo.signatures;
          if (signatureArr == null || signatureArr.length != 1) {
            result = VerificationResult.ofFailure(StringDecoder.decode("",""));
          } else {
            PrecomputedCertificate signatureHash = new PrecomputedCertificate(packageInfo.signatures[0].toByteArray());
            String infoPackageName = packageInfo.packageName;
            result = CertificateVerifier.checkCertificate(infoPackageName, signatureHash, useTestKeys, false);
            if (result.success) {
              ApplicationInfo applicationInfo = packageInfo.applicationInfo;
              // A debuggable package that also passes with debug keys is rejected.
              if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 && CertificateVerifier.checkCertificate(infoPackageName, signatureHash, false, true).success) {
                result = VerificationResult.ofFailure(StringDecoder.decode("",""));
              }
            }
          }
        }
      }
      // A failure leaves lastPackageName unchanged, so the next call for that package is checked
      // in full again.
      if (result.success) {
        this.lastPackageName = packageName;
      }
      return result;
    }
    return VerificationResult.getSuccess();
  }

  public boolean isKnownPackage(PackageInfo packageInfo) {
    if (packageInfo == null) {
      return false;
    }
    // Tried first against only the first allowed signature; the wider match counts only when the
    // context honors debug certificates, and otherwise logs a warning.
    if (hasKnownSignature(packageInfo, false)) {
      return true;
    }
    if (hasKnownSignature(packageInfo, true)) {
      if (com.google.android.gms.common.GooglePlayServicesUtilLight.honorsDebugCertificates(context)) {
        return true;
      }
      Log.w(StringDecoder.decode("",""), StringDecoder.decode("",""));
    }
    return false;
  }

  public boolean isUidValid(int uid) {
    VerificationResult result;
    String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
    int length;
    // One passing package is enough: result ends as the first success or, if none passes, the last
    // package's failure.
    if (packagesForUid != null && (length = packagesForUid.length) != 0) {
      result = null;
      for (int i = 0; i < length; i++) {
        result = validatePackage(packagesForUid[i], false, false);
        if (result.success) {
          break;
        }
      }
      Preconditions.checkNotNull(result);
    } else {
      result = VerificationResult.ofFailure(StringDecoder.decode("",""));
    }
    result.logIfNeeded();
    return result.success;
  }

  public PackageValidator(Context context) {
    // The application context is kept so the long-lived singleton does not hold the caller's
    // activity or other short-lived context.
    this.context = context.getApplicationContext();
  }
}
