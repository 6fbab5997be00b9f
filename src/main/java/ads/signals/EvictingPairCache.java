/*
 * Keeps a LinkedHashMap within the owning SignalCache's entry limit. After each insertion that
 * pushes the size past the limit, the eldest entry's key and the second element of its Pair value
 * are queued in the owner's pending entries, and the entry is evicted. This runs under the owner's
 * lock, so with a limit of 2 the third put queues and removes the oldest entry.
 */
package ads.signals;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

final class EvictingPairCache extends LinkedHashMap {
   final SignalCache owner;

   EvictingPairCache(SignalCache owner) {
      this.owner = owner;
   }

   @Override
   protected final boolean removeEldestEntry(Map.Entry eldest) {
      synchronized(this.owner) {
         boolean evict = false;
         if (this.size() <= SignalCache.getEntryLimit(this.owner)) {
            return false;
         }

         // Keys must be Strings and values must be Pairs whose second element is a String, or
         // these casts throw.
         SignalCache.getPendingEntries(this.owner).add(new Pair<>((String)eldest.getKey(), (String)((Pair)eldest.getValue()).second));
         if (this.size() > SignalCache.getEntryLimit(this.owner)) {
            evict = true;
         }

         return evict;
      }
   }
}
