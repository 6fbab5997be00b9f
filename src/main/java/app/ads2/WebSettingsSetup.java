package app.ads2;

import android.content.Context;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.r33;
import com.google.android.gms.internal.ads.uy;

import app.ads.AdComponents;

import util.StringDecoder;

import java.util.concurrent.Callable;

public final class WebSettingsSetup implements Callable {
   public final WebSettings settings;
   public final Context context;

   @Override
   public final Object call() {
      WebSettings settings = this.settings;

      Context context = this.context;
      r33 mainThreadHandler = AdWebUtil.mainThreadHandler;
      settings.setDatabasePath(
         context.getDatabasePath(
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
      uy textZoomFlag = cz.E0;
      if ((Boolean) AdComponents.getTertiary().getValue(textZoomFlag)) {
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
