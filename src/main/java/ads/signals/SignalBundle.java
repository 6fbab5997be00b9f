/*
 * Abstract holder with three getters, typed iu1, px2 and ce3, that each subclass must implement;
 * the base class itself keeps no state.
 */
package ads.signals;

import com.google.android.gms.internal.ads.ce3;
import com.google.android.gms.internal.ads.iu1;
import com.google.android.gms.internal.ads.px2;

public abstract class SignalBundle {
	public SignalBundle() {}
	public abstract iu1 getSignals();
	public abstract px2 getRequest();
	public abstract ce3 getResponse();
}
