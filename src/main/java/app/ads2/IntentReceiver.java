/*
 * Runs ads initialization on broadcast delivery: vl0.i() first, then AdsInitializer.initialize
 * with the receiving context.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.vl0;

final class IntentReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context ctx, Intent intent) {
    vl0.i();
    AdsInitializer.initialize(ctx);
  }
}
