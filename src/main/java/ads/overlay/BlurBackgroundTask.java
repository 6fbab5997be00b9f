/*
 * Runs off the main thread to turn the overlay's stored background bitmap into a drawable, then
 * posts it to the main-thread handler inside a BackgroundSetter. When the overlay config enables
 * blur with a radius in (0, 25], the drawable is blurred with the RenderScript blur intrinsic. If
 * the bitmap store has nothing for the configured key, nothing is posted.
 */
package ads.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import app.ads2.AdWebUtil;
import app.ads2.BackgroundTask;
import ads.core.Ads;
import ads.core.OverlayConfig;
import app.ads.AdClient;

/**
 * Loads the overlay's background bitmap, blurs it when configured, and posts
 * the resulting drawable to the main thread handler.
 */
final class BlurBackgroundTask extends BackgroundTask {
    final AdOverlayDelegate owner;

    BlurBackgroundTask(AdOverlayDelegate owner, AdClient signatureHash) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A null bitmap ends the task without posting, so the overlay background is left as it
        // was.
        Bitmap bitmap = Ads.getBitmapStore().getBitmap(this.owner.overlayInfo.C.bitmapKey);

        if (bitmap != null) {
            Ads.getAdWebUtil();
            Context c = this.owner.activity;

            BitmapDrawable drawable;

            OverlayConfig config = this.owner.overlayInfo.C;
            boolean blurEnabled = config.blurEnabled;
            float blurRadius = config.blurRadius;

            // ScriptIntrinsicBlur accepts radii only in (0, 25], so any other value uses the
            // unblurred bitmap. For example, a radius of 30 or 0 gives the plain drawable, just as
            // blur being disabled does.
            if (!blurEnabled || blurRadius <= 0.0f || blurRadius > 25.0f) {
                drawable = new BitmapDrawable(c.getResources(), bitmap);
            } else {
                RenderScript rs = null;
                try {
                    Bitmap scaledBitmap = Bitmap
                            .createScaledBitmap(bitmap, bitmap.getWidth(),
                                    bitmap.getHeight(), false);

                    Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
                    rs = RenderScript.create(c);
                    ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs,
                            Element.U8_4(rs));
                    // Both allocations are backed by bitmaps. The intrinsic reads tmpIn and writes
                    // tmpOut.
                    Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
                    Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
                    theIntrinsic.setRadius(blurRadius);
                    theIntrinsic.setInput(tmpIn);
                    theIntrinsic.forEach(tmpOut);
                    // forEach writes only into the Allocation, so copyTo is needed to get the
                    // blurred pixels into outputBitmap.
                    tmpOut.copyTo(outputBitmap);
                    drawable = new BitmapDrawable(c.getResources(), outputBitmap);
                } catch (RuntimeException e) {
                    drawable = new BitmapDrawable(c.getResources(), bitmap);
                } finally {
                    // The RenderScript context is destroyed on both the success and the failure
                    // path, releasing its native resources.
                    if (rs != null) rs.destroy();
                }
            }

            // View changes must happen on the main thread, so the drawable is handed over through
            // the handler rather than applied here.
            AdWebUtil.mainThreadHandler.post(new BackgroundSetter(this, drawable));
        }
    }
}
