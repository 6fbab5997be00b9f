package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.ol0;

import ads.core.Ads;

public final class UrlSaveHandler implements ol0 {
    public final String url;
    public final Context context;

    public UrlSaveHandler(Context context, String str) {
        this.context = context;
        this.url = str;
    }

    @Override
    public final boolean p(String input) {
        Ads.getAdWebUtil();
        AdWebUtil.runUrlTask(context, url, input);
        return true;
    }
}
