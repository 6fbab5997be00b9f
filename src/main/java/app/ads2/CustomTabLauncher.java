/*
 * Callback that, when zza() fires, opens the stored URI in a Custom Tab bound to the session taken
 * from connection. The intent is restricted to the package that g14.a returns, and the context is
 * then passed to connection.f. The context must be an Activity, because that last cast throws
 * ClassCastException otherwise.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.b00;
import com.google.android.gms.internal.ads.g14;
import com.google.android.gms.internal.ads.zz;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

final class CustomTabLauncher implements zz {
   final b00 connection;
   final Context context;
   final Uri uri;

   @Override
   public final void zza() {
      CustomTabsSession session = this.connection.a();
      CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session).build();
      customTabsIntent.intent.setPackage(g14.a(this.context));
      customTabsIntent.launchUrl(this.context, this.uri);
      this.connection.f((Activity)this.context);
   }

   CustomTabLauncher(AdWebUtil util, b00 connection, Context context, Uri uri) {
      this.connection = connection;
      this.context = context;
      this.uri = uri;
   }
}
