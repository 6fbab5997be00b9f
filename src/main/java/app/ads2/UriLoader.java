/*
 * Defers turning a Uri's query parameters into a map until call runs, so the work can be submitted
 * as a task.
 */
package app.ads2;

import android.net.Uri;

import ads.core.Ads;

import java.util.concurrent.Callable;

public final class UriLoader implements Callable {
    public final Uri uri;

    public UriLoader(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object call() {
        Ads.getAdWebUtil();
        return AdWebUtil.getQueryParamMap(uri);
    }
}
