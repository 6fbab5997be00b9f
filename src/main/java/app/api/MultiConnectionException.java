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
        final List<String> arrayList = new ArrayList<>();
        boolean noneMarked = true;
        for (final ApiKey<?> next : this.connectionResults.keySet()) {
            final ConnectionResult connectionResult = Preconditions.checkNotNull(this.connectionResults.get(next));
            noneMarked &= !connectionResult.isSuccess();
            final String apiName = next.getApiName();
            final String value = String.valueOf(connectionResult);
            arrayList.add(new StringBuilder(String.valueOf(apiName).length() + 2 + value.length()).append(apiName).append(StringDecoder.decode("", "")).append(value).toString());
        }
        final StringBuilder sb = new StringBuilder();
        if (noneMarked) {
            sb.append(StringDecoder.decode("", ""));
        } else {
            sb.append(StringDecoder.decode("", ""));
        }
        sb.append(TextUtils.join(StringDecoder.decode("", ""), arrayList));
        return sb.toString();
    }
}
