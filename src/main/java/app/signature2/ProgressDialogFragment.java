/*
 * Wraps a caller-supplied Dialog in a platform android.app.DialogFragment, shown through the
 * platform FragmentManager, and relays cancel events to an optional listener. It mirrors
 * ErrorDialogFragment, which uses the androidx fragment classes instead.
 */
package app.signature2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import app.connection.Preconditions;
import util.StringDecoder;

public class ProgressDialogFragment extends DialogFragment {

  private Dialog dialog;
  private DialogInterface.OnCancelListener cancelListener;
  private Dialog fallbackDialog;

  public static ProgressDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
    ProgressDialogFragment fragment = new ProgressDialogFragment();
    Dialog dialogRequired = Preconditions.checkNotNull(dialog, StringDecoder.decode("",""));
    // Clearing the dialog's own listeners leaves cancel and dismiss handling to the fragment,
    // which relays cancel to cancelListener in onCancel.
    dialogRequired.setOnCancelListener(null);
    dialogRequired.setOnDismissListener(null);
    fragment.dialog = dialogRequired;
    if (cancelListener != null) {
      fragment.cancelListener = cancelListener;
    }
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog resultDialog = this.dialog;
    if (resultDialog == null) {
      // Without a wrapped dialog the fragment stops acting as a dialog and builds one empty
      // AlertDialog from the activity, reused on later calls.
      setShowsDialog(false);
      if (this.fallbackDialog == null) {
        this.fallbackDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getActivity())).create();
      }
      resultDialog = fallbackDialog;
    }
    return resultDialog;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    DialogInterface.OnCancelListener cancelListener = this.cancelListener;
    // A null listener, as when newInstance received none, makes cancel a no-op here.
    if (cancelListener != null) {
      cancelListener.onCancel(dialog);
    }
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
  }
}
