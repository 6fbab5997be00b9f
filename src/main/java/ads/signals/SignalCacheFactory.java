/*
 * A factory whose a() builds a new SignalCache on every call, casting the provider's result to su1
 * for use as the uploader.
 */
package ads.signals;

import com.google.android.gms.internal.ads.f14;
import com.google.android.gms.internal.ads.r04;
import com.google.android.gms.internal.ads.su1;

public final class SignalCacheFactory
implements r04
{
	private final f14 provider;

	public SignalCacheFactory(f14 provider)
	{
		this.provider = provider;
	}

	@Override
	public final Object a()
	{
		return new SignalCache((su1)provider.a());
	}
}
