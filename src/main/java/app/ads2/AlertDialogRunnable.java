/*
 * When run, shows an alert dialog with the stored message, built from AdWebUtil's builder.
 * showTitle picks one of two titles. singleButton chooses between a single neutral button that
 * only dismisses, and a positive button handled by OpenUriClickListener next to a negative button
 * that dismisses. Showing a dialog needs a thread with a Looper, normally the main thread, so
 * run() has to execute there.
 */
package app.ads2;

import android.app.AlertDialog;
import android.content.Context;

import ads.core.Ads;

import util.StringDecoder;

final class AlertDialogRunnable implements Runnable {
   final Context context;
   final String message;
   final boolean showTitle;
   final boolean singleButton;

   @Override
   public final void run() {
      Ads.getAdWebUtil();
      AlertDialog.Builder builder = AdWebUtil.createAlertDialogBuilder(this.context);
      builder.setMessage(this.message);
      if (this.showTitle) {
         builder.setTitle(StringDecoder.decode("", ""));
      } else {
         builder.setTitle(StringDecoder.decode("", ""));
      }

      if (this.singleButton) {
         builder.setNeutralButton(StringDecoder.decode("", ""), null);
      } else {
         // Passing this runnable lets the listener reach the context held here.
         builder.setPositiveButton(
            StringDecoder.decode("", ""), new OpenUriClickListener(this)
         );
         builder.setNegativeButton(StringDecoder.decode("", ""), null);
      }

      builder.create().show();
   }

   AlertDialogRunnable(TaskHandler manager, Context context, String message, boolean showTitle, boolean singleButton) {
      this.context = context;
      this.message = message;
      this.showTitle = showTitle;
      this.singleButton = singleButton;
   }
}
