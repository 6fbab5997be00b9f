package app.connection;

import android.content.Intent;
import app.lifecycle.ActivityHost;

/**
 * Launch click listener that launches an intent with an activity host.
 */
final class ActivityLaunchAction extends LaunchClickListener {

	final Intent intent;
	final ActivityHost host;

	ActivityLaunchAction(Intent intent, ActivityHost host, int requestCode) {
		this.intent = intent;
		this.host = host;
	}

	@Override
	public final void launch() {
		if (intent != null) {
			host.startActivityForResult(intent,
							2
			);
		}
	}
}
