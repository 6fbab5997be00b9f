/*
 * Exception that gathers per-API connection results keyed by ApiKey. getMessage lists each API
 * name with its ConnectionResult and picks one of two decoded headers, depending on whether every
 * result failed.
 */
package app.api;

import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import app.connection.Preconditions;
import androidx.collection.ArrayMap;
import internal.ApiKey;
import util.StringDecoder;

public class MultiConnectionException extends Exception {
    private final ArrayMap<ApiKey<?>, ConnectionResult> connectionResults;

    public MultiConnectionException(final ArrayMap<ApiKey<?>, ConnectionResult> results) {
        this.connectionResults = results;
    }

    /**
     * 获取消息
     * @return
     */
    @Override
    public String getMessage() {
        final List<String> messages = new ArrayList<>();
        // Stays true only if no result succeeds; an empty map also leaves it true.
        boolean allFailed = true;
        for (final ApiKey<?> key : this.connectionResults.keySet()) {
            // A key mapped to a null result is rejected here rather than printed.
            final ConnectionResult connectionResult = Preconditions.checkNotNull(this.connectionResults.get(key));
            allFailed &= !connectionResult.isSuccess();
            final String apiName = key.getApiName();
            final String value = String.valueOf(connectionResult);
            // The initial capacity is only a size hint, and the builder grows if the joined text
            // is longer.
            messages.add(new StringBuilder(String.valueOf(apiName).length() + 2 + value.length()).append(apiName).append(StringDecoder.decode("", "")).append(value).toString());
        }
        final StringBuilder sb = new StringBuilder();
        if (allFailed) {
            sb.append(StringDecoder.decode("", ""));
        } else {
            sb.append(StringDecoder.decode("", ""));
        }
        sb.append(TextUtils.join(StringDecoder.decode("", ""), messages));
        return sb.toString();
    }
}
