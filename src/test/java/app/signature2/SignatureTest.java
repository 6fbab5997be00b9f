/*
 * Tests package validation and the error dialog fragment. An unknown uid is rejected,
 * matchSignature is checked against single, unmatched and duplicated signatures, and the fragment
 * shows a given dialog and hands its cancel to a listener.
 */
package app.signature2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignatureTest {

    @Test
    public void aUidWithoutPackagesIsNotValid() {
        // No package is registered under uid 123456, so the uid is not valid.
        assertFalse(new PackageValidator(RuntimeEnvironment.getApplication()).isUidValid(123456));
    }

    // The built-in certificates are hidden strings, so CertificateVerifier cannot load (see the report); the local match
    // runs with certificates given here: exactly one signature, equal to one of them.
    @Test
    public void theLocalMatchTakesOneSignatureEqualToAGivenCertificate() {
        byte[] known = new byte[40];
        byte[] unknown = new byte[40];
        // One changed byte is enough to make the two certificates unequal.
        unknown[30] = 1;
        CertificateBase certificate = new PrecomputedCertificate(known);
        PackageInfo info = new PackageInfo();
        info.signatures = new Signature[] {new Signature(known)};
        // With two candidates, the one whose bytes equal the signature is returned, and it is the
        // same instance.
        assertSame(certificate, PackageValidator.matchSignature(info, new PrecomputedCertificate(unknown), certificate));
        info.signatures = new Signature[] {new Signature(unknown)};
        // A signature equal to no given certificate yields null.
        assertNull(PackageValidator.matchSignature(info, certificate));
        info.signatures = new Signature[] {new Signature(known), new Signature(known)};
        // Two signatures are rejected even when both match.
        assertNull(PackageValidator.matchSignature(info, certificate));
    }

    @Test
    public void errorDialogFragmentShowsItsDialogAndPassesOnTheCancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = new AlertDialog.Builder(activity).create();
        List<Object> cancels = new ArrayList<>();
        ErrorDialogFragment fragment = ErrorDialogFragment.newInstance(dialog, cancels::add);

        fragment.show(activity.getSupportFragmentManager(), "error");
        // show() only queues the transaction, and executing it creates and shows the dialog so it
        // can be checked.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertSame(dialog, fragment.getDialog());
        assertTrue(dialog.isShowing());
        // Calling onCancel directly must pass the same dialog on to the listener.
        fragment.onCancel(dialog);
        assertSame(dialog, cancels.get(0));
    }
}
