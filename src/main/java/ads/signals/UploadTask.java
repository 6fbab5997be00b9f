/*
 * A Runnable that builds one record and passes it to uploader.e. It starts from the signals' map,
 * or from uploader.c() when signals is null, and adds the key under a fixed name. It then copies
 * each extra pair in order, so a later pair replaces an earlier one with the same key.
 */
package ads.signals;

import android.util.Pair;

import com.google.android.gms.internal.ads.iu1;
import com.google.android.gms.internal.ads.su1;

import java.util.Map;

import util.StringDecoder;

public final class UploadTask
implements Runnable
{
	public final su1 uploader;
	public final iu1 signals;
	public final String key;
	public final Pair[] extras;

	public UploadTask(su1 uploader, iu1 signals, String key, Pair[] extras)
	{
		this.uploader = uploader;
		this.signals = signals;
		this.key = key;
		this.extras = extras;
	}

	@Override
	public final void run()
	{
		Map map;

		if (signals == null) {
			map = uploader.c();
		} else {
			map = signals.a();
		}

		map.put(StringDecoder.decode("", ""), key);

		for (Pair pair : extras) {
			map.put(pair.first, pair.second);
		}

		uploader.e(map);
	}
}
