package app.ads2;

import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.v9_2;
import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

final class ErrorLoggingCallback implements q9_2 {
    final ResponseCallback callback;
    final String tag;

    @Override
    public final void a(final v9_2 error) {
        final String tag = this.tag;
        final String value = String.valueOf(error.toString());
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(tag);
        sb.append("\n");
        sb.append(value);
        wl0.g(sb.toString());
        this.callback.a(null);
    }

    ErrorLoggingCallback(final NetworkClient networkClient, final String tag, final ResponseCallback callback) {
        this.tag = tag;
        this.callback = callback;
    }
}
