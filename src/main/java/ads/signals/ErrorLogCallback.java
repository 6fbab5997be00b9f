/*
 * Implements pd3 for a ClickUrlHandler step. b casts its result to JsonPayload and calls wl0.b. a
 * reports the throwable to the ads environment, sends its message through SignalUtils.reportAsync
 * with the handler's uploader and web view session, then passes it to wl0.e.
 */
package ads.signals;

import android.util.Pair;

import com.google.android.gms.internal.ads.pd3;
import com.google.android.gms.internal.ads.wl0;

import ads.core.Ads;

import util.StringDecoder;

final class ErrorLogCallback implements pd3 {
   final ClickUrlHandler service;

   ErrorLogCallback(ClickUrlHandler service) {
      this.service = service;
   }

   @Override
   public final void b(Object input) {
      JsonPayload payload = (JsonPayload)input;
      wl0.b(StringDecoder.decode("", ""));
   }

   @Override
   public final void a(Throwable t) {
      Ads.getEnvironment().reportException(t, StringDecoder.decode("", ""));
      // getMessage may return null, and the pair then carries a null value.
      Pair[] pairs = {new Pair<>(StringDecoder.decode("", ""), t.getMessage())};
      SignalUtils.reportAsync(ClickUrlHandler.getUploader(this.service), ClickUrlHandler.getWebViewSession(this.service), StringDecoder.decode("", ""), pairs);
      wl0.e(StringDecoder.decode("", ""), t);
   }
}
