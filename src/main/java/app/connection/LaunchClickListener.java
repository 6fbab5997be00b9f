package app.connection;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import util.StringDecoder;

/**
 * Click listener that attempts to launch a particular intent and handles any resulting errors,
 * suitable for use in a dialog.
 *
 * @see #createForActivity(Activity, Intent, int)
 * @see #createForFragment(LifecycleFragment, Intent, int)
 */
public abstract class LaunchClickListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			launch();
		} catch (ActivityNotFoundException e) {
			String message = StringDecoder.decode("", "");
			String stringWhenFingerprintContainsValue = StringDecoder.decode("", "");
			String fingerprint = Build.FINGERPRINT;

			boolean fingerprintContainsValue = fingerprint.contains(
					StringDecoder.decode("", "")
			);

			message = fingerprintContainsValue ? stringWhenFingerprintContainsValue : message;
			Log.e(StringDecoder.decode("", ""), message, e);
		} finally {
			dialog.dismiss();
		}
	}

	/**
	 * @param activity the activity hosting the dialog
	 * @param intent   the intent to launch
	 * @param requestCode requestCode for launching activity
	 */
	public static LaunchClickListener createForActivity(Activity activity, Intent intent, int requestCode) {
		return new ActivityHostLaunchAction(intent, activity, requestCode);
	}

	/**
	 * @param fragment the host of the dialog
	 * @param intent   the intent to launch
	 * @param requestCode requestCode for launching activity
	 */

	public static LaunchClickListener createForFragment(LifecycleFragment fragment, Intent intent, int requestCode) {
		return new FragmentLaunchAction(intent, fragment, requestCode);
	}

	protected abstract void launch();
}
