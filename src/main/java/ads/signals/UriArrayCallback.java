package ads.signals;

import android.net.Uri;
import android.os.RemoteException;

import app.ads.AdComponents;

import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.gf0;
import com.google.android.gms.internal.ads.pd3;
import com.google.android.gms.internal.ads.wl0;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import util.StringDecoder;

/**
 * Implements pd3 with a listener that receives an ArrayList of Uri results. On success, the list
 * goes to listener.Z2. Then, if the handler's click-host check is enabled or forceNotify is set,
 * each URI is pinged. Signal URLs first get a fixed query parameter; other URLs are pinged only
 * when the cz.x6 flag is on. On failure, the throwable's message goes to listener.t.
 */
final class UriArrayCallback implements pd3 {
   final boolean forceNotify;
   final ClickUrlHandler service;
   final gf0 listener;

   UriArrayCallback(ClickUrlHandler service, gf0 listener, boolean forceNotify) {
      this.service = service;
      this.listener = listener;
      this.forceNotify = forceNotify;
   }

   @Override
   public final void b(@Nonnull Object input) {
      ArrayList results = (ArrayList)input;

      try {
         // The listener is handed the list before any URI is rewritten. A RemoteException here
         // skips all pings.
         this.listener.Z2(results);
         if (ClickUrlHandler.isClickHostCheckEnabled(this.service) || this.forceNotify) {
            // Every element must be a Uri, or the loop throws ClassCastException.
            for (Uri url : (ArrayList<Uri>)results) {
               if (this.service.isSignalUrl(url)) {
                  // Only the local reference is rebuilt, so the list the listener received keeps
                  // the original URIs.
                  url = ClickUrlHandler.appendFixedValueParam(this.service, url, ClickUrlHandler.getQueryKey(this.service), StringDecoder.decode("", ""));
                  ClickUrlHandler.getPinger(this.service).c(url.toString(), null);
               } else if ((Boolean)AdComponents.getTertiary().getValue(cz.x6)) {
                  ClickUrlHandler.getPinger(this.service).c(url.toString(), null);
               }
            }
         }
      } catch (RemoteException e) {
         wl0.e("", e);
      }

   }

   @Override
   public final void a(Throwable t) {
      try {
         // A null message is appended as "null".
         this.listener.t(StringDecoder.decode("", "") + t.getMessage());
      } catch (RemoteException e) {
         wl0.e("", e);
      }

   }
}
