/*
 * Declares a chainable builder that takes a config and a callback and then yields a SignalBundle.
 */
package ads.signals;

import com.google.android.gms.internal.ads.o81;

public interface SignalBuilder
{
	public SignalBundle build();
	public SignalBuilder withConfig(o81 config);
	public SignalBuilder withCallback(SignalCallback callback);
}
