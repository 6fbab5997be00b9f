/*
 * Keeps string values keyed by string, each stamped with the time it was added, and sends stale or
 * queued entries to an uploader. addEntry stores a value, moves entries older than the TTL into
 * expiredEntries, and then flushes. flushAsync snapshots and clears both deques under the lock,
 * then writes each record on km0.a's executor through writeRecords. popEntry removes one entry and
 * records a hit or miss marker in the caller's signal map. Every method that touches the map or
 * the deques is synchronized on this, and the four settings are read once when the cache is built.
 */
package ads.signals;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.iu1;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.su1;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdComponents;
import ads.core.Ads;
import util.StringDecoder;

public final class SignalCache
{
	private final su1 uploader; 
	@GuardedBy("this")
	private final Map entries;
	@GuardedBy("this")
	private final ArrayDeque pendingEntries = new ArrayDeque();
	@GuardedBy("this")
	private final ArrayDeque expiredEntries = new ArrayDeque();
	/**
	 * Replaced for every record written, so after a flush it holds the last record sent.
	 */
	private Map signalMap;
	private final int entryLimit;
	private final long entryTtl;
	private final boolean enabled;
	private final boolean parseJson;

	public SignalCache(su1 uploader)
	{
		this.uploader = uploader;
		// All four settings are read here only, so later config changes do not reach an existing
		// cache.
		this.entryLimit = (Integer)AdComponents.getTertiary().getValue(cz.Y5);
		this.entryTtl = (Long)AdComponents.getTertiary().getValue(cz.Z5);
		this.enabled = (Boolean)AdComponents.getTertiary().getValue(cz.e6);
		this.parseJson = (Boolean)AdComponents.getTertiary().getValue(cz.c6);
		// Created last, so the fields above are already set when the map is given this.
		this.entries = Collections.synchronizedMap(new EvictingPairCache(this));
	}

	/**
	 * When disabled it returns before clearing, so both deques are left untouched. Cloning and
	 * clearing under the lock lets the background task work on snapshots while new entries keep
	 * arriving.
	 */
	private final synchronized void flushAsync(final iu1 sig)
	{
		if (!enabled) return;
		final ArrayDeque expiredEntries = this.expiredEntries.clone();
		this.expiredEntries.clear();
		final ArrayDeque pendingEntries = this.pendingEntries.clone();
		this.pendingEntries.clear();

		// Expired records are written before pending ones, and each group gets its own script id
		// string.
		km0.a.execute(() -> {
			writeRecords(sig, expiredEntries, StringDecoder.decode("", ""));
			writeRecords(sig, pendingEntries, StringDecoder.decode("", "")); });
	}

	/**
	 * For each pair it builds a new map from a copy of sig.a(), adds fixed fields, the script id
	 * and the pair's key, then optionally parses the value as JSON. One field of the JSON is a
	 * nested string, normalized through SignalUtils.normalizeSignal; the other is a top-level
	 * string.
	 */
	private final void writeRecords(iu1 sig, ArrayDeque entries, String scriptId)
	{
		while (!entries.isEmpty())
		{
			Pair pair = (Pair)entries.poll();
			// A new copy for each record keeps the fields of one record out of the next.
			signalMap = new ConcurrentHashMap(sig.a());
			signalMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			signalMap.put(StringDecoder.decode("", ""), scriptId);
			signalMap.put(StringDecoder.decode("", ""), (String)pair.first);
			if (parseJson) {
				JSONObject json;
				try
				{
					json = new JSONObject((String)pair.second);
					pair = new Pair(SignalUtils.normalizeSignal(json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""))), json.getString(StringDecoder.decode("", "")));
				}
				catch (JSONException e)
				{
					// An empty pair makes putIfNotEmpty skip both fields, so a malformed value
					// still sends the base record.
					pair = new Pair("", "");
				}
				putIfNotEmpty(signalMap, StringDecoder.decode("", ""), (String)pair.first);
				putIfNotEmpty(signalMap, StringDecoder.decode("", ""), (String)pair.second);
			}
			uploader.e(signalMap);
		}
	}

	/**
	 * Walks the map in iteration order and stops at the first entry still within the TTL, so it
	 * removes only a stale run at the front. For example, with a TTL of 1000, a time of 5000 and
	 * entries added at 3500, 4200 and 4900, the first entry is 1500 old and is moved. The second
	 * is 800 old, which is within the limit, so the scan returns.
	 */
	private final synchronized void expireEntries()
	{
		long now = Ads.getDefaultClock().currentTimeMillis();
		Set set = entries.entrySet();
		try {
			Iterator iterator = set.iterator();
			while (iterator.hasNext())
			{
				Map.Entry entry = (Map.Entry)iterator.next();
				if (now - ((Long)((Pair)entry.getValue()).first).longValue() <= entryTtl) {
					return;
				}
				expiredEntries.add(new Pair((String)entry.getKey(), (String)((Pair)entry.getValue()).second));
				iterator.remove();
			}
		}
		catch (ConcurrentModificationException e)
		{
			// The exception is reported and not rethrown; entries moved before it stay in
			// expiredEntries for the next flush.
			Ads.getEnvironment().reportException(e, StringDecoder.decode("", ""));
		}
	}

	/**
	 * Drops the entry without adding it to any deque, so it is never uploaded.
	 */
	public final synchronized void removeEntry(String key)
	{
		entries.remove(key);
	}

	/**
	 * TextUtils.isEmpty is true for both null and "", so neither is stored.
	 */
	private static final void putIfNotEmpty(Map map, String key, String value)
	{
		if (!TextUtils.isEmpty(value)) {
			map.put(key, value);
		}
	}

	/**
	 * The key is always written into sig.a(). On a hit, the entry is removed and one marker is
	 * written; on a miss, another marker is written and null is returned. A second pop with the
	 * same key therefore misses.
	 */
	public final synchronized String popEntry(String key, iu1 sig)
	{
		Pair pair = (Pair)entries.get(key);
		sig.a().put(StringDecoder.decode("", ""), key);

		if (pair != null)
		{
			String value = (String)pair.second;
			entries.remove(key);
			sig.a().put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return value;
		}

		sig.a().put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		return null;
	}

	/**
	 * A repeated key replaces both the old value and its timestamp. Expiry must run before the
	 * flush so that the flush snapshot includes what was just expired.
	 */
	public final synchronized void addEntry(String key, String value, iu1 sig)
	{
		entries.put(key, new Pair(Ads.getDefaultClock().currentTimeMillis(), value));
		expireEntries();
		flushAsync(sig);
	}

	/**
	 * Gives other code in the package read access to the configured limit.
	 */
	static int getEntryLimit(SignalCache cache)
	{
		return cache.entryLimit;
	}

	/**
	 * Returns the live deque and not a copy, so callers must lock on the cache before changing it.
	 */
	static ArrayDeque getPendingEntries(SignalCache cache)
	{
		return cache.pendingEntries;
	}
}
