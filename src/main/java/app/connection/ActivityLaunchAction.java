package app.connection;

import android.content.Intent;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Launch click listener that launches an intent with an activity host.
 */
final class ActivityLaunchAction extends LaunchClickListener {

	final Intent intent;
	final LifecycleFragment host;
	final int requestCode;

	ActivityLaunchAction(Intent intent, LifecycleFragment host, int requestCode) {
		this.intent = intent;
		this.host = host;
		this.requestCode = requestCode;
	}

	@Override
	public final void launch() {
		if (intent != null) {
			host.startActivityForResult(intent,
							requestCode
			);
		}
	}
}
