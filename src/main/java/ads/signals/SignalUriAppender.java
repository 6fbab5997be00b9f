/*
 * Function bound to one URI that passes each signals string, together with that URI, to
 * ClickUrlHandler.appendOptionalParam and returns the result.
 */
package ads.signals;

import android.net.Uri;

import com.google.android.gms.internal.ads.g63;

final class SignalUriAppender implements g63<String, Uri> {
    final ClickUrlHandler handler;
    final Uri uri;

    SignalUriAppender(ClickUrlHandler handler, Uri uri) {
        this.handler = handler;
        this.uri = uri;
    }

    @Override
    public final Uri apply(String signals) {
        return ClickUrlHandler.appendOptionalParam(this.uri, signals);
    }
}
