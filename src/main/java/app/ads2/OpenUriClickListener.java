/*
 * Click handler for the dialog's positive button. It ignores the dialog and button it receives,
 * and opens a fixed URI through AdWebUtil.openUri using the context of the AlertDialogRunnable
 * that created it.
 */
package app.ads2;

import android.content.DialogInterface;
import android.net.Uri;

import ads.core.Ads;

import util.StringDecoder;

final class OpenUriClickListener implements DialogInterface.OnClickListener {
   final AlertDialogRunnable outer;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Ads.getAdWebUtil();
      AdWebUtil.openUri(
         this.outer.context,
         Uri.parse(
            StringDecoder.decode(
               "",
               ""
            )
         )
      );
   }

   OpenUriClickListener(AlertDialogRunnable outer) {
      this.outer = outer;
   }
}
