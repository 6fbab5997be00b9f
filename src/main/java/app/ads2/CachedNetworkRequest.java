package app.ads2;

import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.m9_2;
import com.google.android.gms.internal.ads.pm0;
import com.google.android.gms.internal.ads.s9_2;
import com.google.android.gms.internal.ads.vl0;

import util.StringDecoder;

import java.util.Map;

public final class CachedNetworkRequest extends m9_2
{
    private final pm0 callback;
    private final vl0 logger;
    
    public CachedNetworkRequest(final String s, final Map map, final pm0 callback) {
        super(0, s, new ResultForwarder(callback));
        this.callback = callback;
        (this.logger = new vl0(null)).d(s, StringDecoder.decode("", ""), null, null);
    }
    
    @Override
    protected final void p(final Object o) {
        final h9_2 response = (h9_2)o;
        this.logger.f(response.c, response.a);
        final byte[] body = response.b;
        if (vl0.l() && body != null) {
            this.logger.h(body);
        }
        this.callback.e(response);
    }
    
    @Override
    protected final s9_2 i(final h9_2 response) {
        return s9_2.b(response, ja_2.b(response));
    }
}
