/*
 * Builds an se around re.w(...) from the AdWebView's version info and context, with false as the
 * third argument.
 */
package ads.core;

import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.se;

import java.util.concurrent.Callable;

final class SignalCallable implements Callable {

    final AdWebView adView;
    
    @Override
    public final Object call()
    {
        return new se(re.w(AdWebView.getVersionInfo(adView).o, AdWebView.getContext(adView), false));
    }

    SignalCallable(AdWebView adview) {
    	super();
        adView = adview;
    }
}
