/*
 * Static helpers for the signal code: normalizeSignal maps certain fixed strings to replacements,
 * and reportAsync sends one record in the background when a config flag is on. getBundleString
 * reads one value from a request's extras, and classifyResponse reduces a response to an integer
 * code.
 */
package ads.signals;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.iu1;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.su1;
import com.google.android.gms.internal.ads.ur2;

import app.ads.AdComponents;
import app.ads.AdRequestParcel;
import app.ads.StringPairParcel;
import util.StringDecoder;

public final class SignalUtils
{
	/**
	 * Null or empty input returns a fixed default, and any string that matches no case is returned
	 * unchanged.
	 */
	public static final String normalizeSignal(String signal)
	{
		if (TextUtils.isEmpty(signal)) {
			return StringDecoder.decode("", "");
		}

		// The hash only picks a candidate case, and equals then confirms it, because different
		// strings can share a hashCode.
		switch (signal.hashCode())
		{
		case 1743582862: 
			if (signal.equals(StringDecoder.decode("", ""))) {
				return StringDecoder.decode("", "");
			}
			return signal;
		case 1743582863: 
			if (signal.equals(StringDecoder.decode("", ""))) {
				return StringDecoder.decode("", "");
			}
			return signal;
		case 1743582864: 
			if (signal.equals(StringDecoder.decode("", ""))) {
				return StringDecoder.decode("", "");
			}
			return signal;
		case 1743582865: 
			if (signal.equals(StringDecoder.decode("", ""))) {
				return StringDecoder.decode("", "");
			}
			return signal;
		case 1743582866: 
			if (signal.equals(StringDecoder.decode("", ""))) {
				return StringDecoder.decode("", "");
			}
			return signal;
		case 1743582867: 
			if (signal.equals(StringDecoder.decode("", ""))) {
				return StringDecoder.decode("", "");
			}
			return signal;
		case 1743582868: 
			if (signal.equals(StringDecoder.decode("", ""))) {
				return StringDecoder.decode("", "");
			}
			return signal;
		case 1743582869: 
			if (signal.equals(StringDecoder.decode("", ""))) {
				return StringDecoder.decode("", "");
			}
			return signal;
		default:
			return signal;
		}
	}

	/**
	 * Unlike SignalCache, it reads the flag on every call. The record is built and sent by
	 * UploadTask on km0.a's executor, so the caller does not wait.
	 */
	public static final void reportAsync(su1 uploader, iu1 signals, String key, Pair... args)
	{
		if (!(Boolean)AdComponents.getTertiary().getValue(cz.a6)) return;
		km0.a.execute(new UploadTask(uploader, signals, key, args));
	}

	/**
	 * Extras that are null give a fixed default string, and otherwise the value stored under a
	 * fixed key is returned.
	 */
	public static final String getBundleString(AdRequestParcel request)
	{
		if (request.extras == null) {
			return StringDecoder.decode("", "");
		}
		return request.extras.getString(StringDecoder.decode("", ""));
	}

	/**
	 * It returns 2 whenever q is set, without looking at the request. Otherwise it returns 1 when
	 * neither stringPair nor adNetworkToken is set, 5 when both are set, 3 for stringPair alone
	 * and 4 for the token alone; for example, a request with only a token gives 4. When q is
	 * false, response.d must not be null.
	 */
	public static final int classifyResponse(ur2 response)
	{
		if (response.q) {
			return 2;
		}
		// Otherwise the code depends on which of the two request fields are set
		AdRequestParcel request = response.d;
		StringPairParcel extras = request.stringPair;
		if ((extras == null) && (request.adNetworkToken == null)) {
			return 1;
		}
		if ((extras != null) && (request.adNetworkToken != null)) {
			return 5;
		}
		if (extras != null) {
			return 3;
		}
		return 4;
	}
}
