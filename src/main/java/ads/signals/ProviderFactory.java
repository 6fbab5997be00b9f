/*
 * Implements r04 by building a new SignalProvider on each call to a. The executor is km0.a, passed
 * first through z04.b. The cache is produced by the second constructor argument.
 */
package ads.signals;

import com.google.android.gms.internal.ads.de3;
import com.google.android.gms.internal.ads.f14;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.r04;
import com.google.android.gms.internal.ads.uy1;
import com.google.android.gms.internal.ads.vy1;
import com.google.android.gms.internal.ads.z04;

public final class ProviderFactory implements r04 {
   private final f14 primaryProvider;
   private final f14 pairCache;

   public ProviderFactory(f14 pairProvider, f14 signalCache) {
      this.primaryProvider = pairProvider;
      this.pairCache = signalCache;
   }

   @Override
   public final SignalProvider a() {
      de3 executor = km0.a;
      z04.b(executor);
      // The second provider must actually be a vy1, or this cast throws ClassCastException.
      uy1 cache = ((vy1)this.pairCache).a();
      return new SignalProvider(executor, cache);
   }
}
