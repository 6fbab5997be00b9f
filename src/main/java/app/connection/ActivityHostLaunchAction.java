package app.connection;

import android.app.Activity;
import android.content.Intent;

/** Launch click listener that starts the intent from an activity for a result. */
final class ActivityHostLaunchAction extends LaunchClickListener {

	final Intent intent;
	final Activity activity;
	final int requestCode;

	ActivityHostLaunchAction(Intent intent, Activity activity, int requestCode) {
		this.intent = intent;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public final void launch() {
		if (intent != null) {
			activity.startActivityForResult(intent, requestCode);
		}
	}
}
