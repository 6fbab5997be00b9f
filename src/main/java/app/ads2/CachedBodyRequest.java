package app.ads2;

import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.sa_2;
import com.google.android.gms.internal.ads.vl0;

import java.util.Collections;
import java.util.Map;

final class CachedBodyRequest extends sa_2
{
    final byte[] body;
    final Map headers;
    final vl0 logger;
    
    CachedBodyRequest(final NetworkClient networkClient, final int method, final String url, final r9_2 listener, final q9_2 errorListener, final byte[] body, final Map headers, final vl0 logger) {
        super(method, url, listener, errorListener);
        this.body = body;
        this.headers = headers;
        this.logger = logger;
    }
    
    @Override
    protected final void A(final String s) {
        this.logger.g(s);
        super.A(s);
    }
    
    @Override
    public final Map m() {
        final Map headers = this.headers;
        if (headers == null) {
            return Collections.emptyMap();
        }
        return headers;
    }

    @Override
    protected final void p(final Object o) {
        A((String) o);
    }
    
    @Override
    public final byte[] y() {
        final byte[] body = this.body;
        if (body == null) {
            return null;
        }
        return body;
    }
}
