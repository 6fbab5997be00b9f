package app.ads2;

import com.google.android.gms.internal.ads.pm0;
import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.v9_2;

final class ResultForwarder implements q9_2
{
    final pm0 callback;
    
    ResultForwarder(final pm0 callback) {
        this.callback = callback;
    }
    
    @Override
    public final void a(final v9_2 error) {
        this.callback.f(error);
    }
}
