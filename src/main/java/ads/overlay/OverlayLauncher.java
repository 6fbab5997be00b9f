/*
 * Starts an ad overlay described by an AdOverlayInfoParcel. For type 4 with no listener q, it
 * fires the click and event callbacks and hands the launch to IntentLauncher instead of opening an
 * activity. Otherwise it starts an explicit intent carrying the parcel in a one-entry Bundle, plus
 * two extras.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.xg1;

import ads.core.Ads;
import app.ads.AdClickListener;
import app.ads2.AdWebUtil;
import com.google.android.gms.common.util.PlatformVersion;
import util.StringDecoder;

public final class OverlayLauncher {
    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean launchFlag) {
        if (adOverlayInfoParcel.y == 4 && adOverlayInfoParcel.q == null) {
            AdClickListener clickListener = adOverlayInfoParcel.p;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            xg1 adEventListener = adOverlayInfoParcel.M;
            if (adEventListener != null) {
                adEventListener.u();
            }
            Activity activity = adOverlayInfoParcel.r.j();
            LaunchParams launchParams = adOverlayInfoParcel.o;
            // The web view's activity is used only when the params request forceLaunch and that
            // activity exists; otherwise the caller's context is used.
            Context launchContext = (launchParams == null || !launchParams.forceLaunch || activity == null) ? context : activity;
            Ads.getIntentLauncher();
            IntentLauncher.launchOverlayIntent(launchContext, launchParams, adOverlayInfoParcel.w, launchParams != null ? launchParams.callback : null);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), adOverlayInfoParcel.A.r);
        intent.putExtra(StringDecoder.decode("", ""), launchFlag);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(StringDecoder.decode("", ""), adOverlayInfoParcel);
        intent.putExtra(StringDecoder.decode("", ""), bundle);
        if (!PlatformVersion.isAtLeastLollipop()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Ads.getAdWebUtil();
        AdWebUtil.startActivitySafely(context, intent);
    }
}
