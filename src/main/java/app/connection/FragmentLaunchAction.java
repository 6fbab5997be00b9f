package app.connection;

import android.content.Intent;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Launch click listener that starts the intent from a lifecycle fragment for a result.
 */
final class FragmentLaunchAction extends LaunchClickListener {

	final Intent intent;
	final LifecycleFragment host;
	final int requestCode;

	FragmentLaunchAction(Intent intent, LifecycleFragment host, int requestCode) {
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
