package app.ads2;

import com.google.android.gms.internal.ads.pm0;
import com.google.android.gms.internal.ads.r9_2;

final class ResponseCallback extends pm0 implements r9_2
{
    ResponseCallback(final CallbackOwner owner) {}

    @Override
    public final void a(final Object o) {
        super.e(o);
    }
}
