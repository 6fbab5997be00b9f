/*
 * Wraps a caller-supplied Dialog in an androidx DialogFragment so the fragment manager shows it,
 * and forwards cancel events to an optional listener. newInstance is the intended entry point; a
 * fragment made without it falls back to an empty AlertDialog.
 */
package app.signature2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.connection.Preconditions;
import util.StringDecoder;

public class ErrorDialogFragment extends androidx.fragment.app.DialogFragment {
  private Dialog dialog;
  private DialogInterface.OnCancelListener cancelListener;
  private Dialog fallbackDialog;

  public static ErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
    Dialog checkedDialog = Preconditions.checkNotNull(dialog, StringDecoder.decode("",""));
    // The dialog's own listeners are cleared so that only the fragment's handling, which relays
    // cancel to onCancel, reacts to cancel and dismiss.
    checkedDialog.setOnCancelListener(null);
    checkedDialog.setOnDismissListener(null);
    errorDialogFragment.dialog = checkedDialog;
    if (cancelListener != null) {
      errorDialogFragment.cancelListener = cancelListener;
    }
    return errorDialogFragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    Dialog result = this.dialog;
    if (result == null) {
      // With no wrapped dialog, as when the fragment was created without newInstance, the fragment
      // stops showing as a dialog and builds one blank AlertDialog from the activity, reused on
      // later calls.
      setShowsDialog(false);
      if (this.fallbackDialog == null) {
        this.fallbackDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getActivity())).create();
      }
      result = this.fallbackDialog;
    }
    return result;
  }

  @Override // androidx.fragment.app.DialogFragment
  public void show(androidx.fragment.app.FragmentManager manager, String tag) {
    super.show(manager, tag);
  }

  @Override // android.content.DialogInterface.OnCancelListener
  public void onCancel(DialogInterface dialogInterface) {
    DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
    if (onCancelListener != null) {
      onCancelListener.onCancel(dialogInterface);
    }
  }
}
