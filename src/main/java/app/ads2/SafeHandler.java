/*
 * A handler built on r33 that reports failures. Throwables from a are sent to
 * AdWebUtil.reportThrowable and then rethrown. Exceptions from handleMessage are reported to the
 * environment and swallowed.
 */
package app.ads2;

import android.os.Looper;
import android.os.Message;

import ads.core.Ads;
import com.google.android.gms.internal.ads.r33;
import util.StringDecoder;

public final class SafeHandler extends r33
{
    public SafeHandler(final Looper looper) {
        super(looper);
    }
    
    @Override
    protected final void a(final Message message) {
        try {
            super.a(message);
        }
        catch (Throwable t) {
            Ads.getAdWebUtil();
            AdWebUtil.reportThrowable(Ads.getEnvironment().getContext(), t);
            // Rethrowing keeps the original failure visible to the caller after it has been
            // reported.
            throw t;
        }
    }
    
    @Override
    public final void handleMessage(final Message message) {
        try {
            super.handleMessage(message);
        }
        catch (Exception ex) {
            Ads.getEnvironment().reportException(ex, StringDecoder.decode("", ""));
        }
    }
}
