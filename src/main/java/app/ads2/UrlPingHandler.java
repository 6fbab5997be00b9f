package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.ol0;

import ads.core.Ads;

public final class UrlPingHandler implements ol0 {
    public final String url;
    public final Context context;

    public UrlPingHandler(Context context, String str) {
        this.context = context;
        this.url = str;
    }

    @Override
    public final boolean p(String input) {
        Ads.getAdRequestBuilder();
        AdWebUtil.runUrlTask(context, url, input);
        return true;
    }
}
