/*
 * On an AsyncTask background thread, waits up to 1000 ms for the AdWebView's init future, stores
 * the resulting se as its click handler, and builds the URL. onPostExecute then loads that URL on
 * the main thread.
 */
package ads.core;

import app.ads.AdClient;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.wl0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class LoadUrlTask extends AsyncTask {

    final AdWebView adView;
    
    protected final String resolveUrl(Void... voids)
    {
        try {
        	// Any of the three failures is only logged and leaves the click handler as it was;
        	// buildUrl still runs, so a page loads even after a timeout.
        	AdWebView.setClickHandler(adView, (se) AdWebView.getInitFuture(adView).get(1000L, TimeUnit.MILLISECONDS));
        } catch(InterruptedException e) {
        	wl0.h("", e);
        } catch(ExecutionException e) {
        	wl0.h("", e);
        } catch(TimeoutException e) {
        	wl0.h("", e);}
        return adView.buildUrl();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        String s = (String)obj;
        // Skips loading when the web view is gone or the built URL is null.
        if(AdWebView.getWebView(adView) != null && s != null)
            AdWebView.getWebView(adView).loadUrl(s);
    }

    LoadUrlTask(AdWebView adView,AdClient hash){
    	super();
        this.adView = adView;
    }
    
    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return resolveUrl((Void[])aobj);
    }
}
