/*
 * Checks that hashing a file and hashing an app's signature both fail with the JDK's lookup
 * exceptions instead of returning a value: NoSuchAlgorithmException from the file hash and
 * CertificateException from the signature hash.
 */
package app.signature;

import static org.junit.Assert.assertThrows;

import android.content.Context;
import java.io.File;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignatureVerifierTest {

  @Test
  public void hiddenAlgorithmNamesStopTheHashAndTheSignatureCheck() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File file = new File(context.getFilesDir(), "payload.bin");
    // A real three-byte file is written first, so the failure cannot come from a missing file.
    Files.write(file.toPath(), new byte[] {1, 2, 3});
    // The digest and certificate type names are hidden (empty) strings: the JDK knows no such algorithm.
    assertThrows(NoSuchAlgorithmException.class, () -> SignatureVerifier.hashFile(file.getPath()));
    assertThrows(CertificateException.class, () -> SignatureVerifier.getSignatureHash(context, 1000L));
  }
}
