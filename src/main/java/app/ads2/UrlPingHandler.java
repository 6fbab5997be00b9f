/*
 * Handles a URL by passing it, with the stored context and SDK version string, to
 * AdWebUtil.runUrlTask, and always reports it as handled by returning true.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.ol0;

import ads.core.Ads;

public final class UrlPingHandler implements ol0 {
    public final String sdkVersion;
    public final Context context;

    public UrlPingHandler(Context context, String sdkVersion) {
        this.context = context;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final boolean p(String url) {
        Ads.getAdWebUtil();
        AdWebUtil.runUrlTask(context, sdkVersion, url);
        return true;
    }
}
