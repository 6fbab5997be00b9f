/*
 * Callable that applies a fixed WebView configuration to the given WebSettings and returns Boolean
 * true. It enables database and DOM storage, with the database path inside the app's database
 * directory, turns on pinch zoom without on-screen controls, and turns content access off.
 */
package app.ads2;

import android.content.Context;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.cz;

import app.ads.AdComponents;

import util.StringDecoder;

import java.util.concurrent.Callable;

public final class WebSettingsSetup implements Callable {
   public final WebSettings settings;
   public final Context context;

   @Override
   public final Object call() {
      WebSettings settings = this.settings;
      settings.setDatabasePath(
         this.context.getDatabasePath(
               StringDecoder.decode(
                  "",
                  ""
               )
            )
            .getAbsolutePath()
      );
      settings.setDatabaseEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setDisplayZoomControls(false);
      settings.setBuiltInZoomControls(true);
      settings.setSupportZoom(true);
      // The flag value is cast and unboxed, so a null value throws NullPointerException; when the
      // flag is true, text zoom is held at 100 percent.
      if ((Boolean) AdComponents.getTertiary().getValue(cz.E0)) {
         settings.setTextZoom(100);
      }

      settings.setAllowContentAccess(false);
      return true;
   }

   public WebSettingsSetup(WebSettings settings, Context context) {
      this.settings = settings;
      this.context = context;
   }
}
