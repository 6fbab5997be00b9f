package ads.bridge;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdResponse;
import app.ads.AdClient;

public final class ResponseWrapper {
    private final AdResponse response;

    private ResponseWrapper(AdResponse response) {
        this.response = response;
    }

    public static ResponseWrapper fromResponse(AdResponse response) {
        if (response == null) {
            return null;
        }
        return new ResponseWrapper(response);
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Adapter", this.response.key);
        json.put("Latency", this.response.delay);
        json.put("Ad Source Name", this.response.slotId);
        json.put("Ad Source ID", this.response.adUnitId);
        json.put("Ad Source Instance Name", this.response.requestId);
        json.put("Ad Source Instance ID", this.response.token);
        Bundle credentials = this.response.extras;
        json.put("Credentials", credentials == null ? new JSONObject() : AdClient.getHelper().bundleToJson(credentials));
        if (this.response.data == null) {
            json.put("Ad Error", "null");
        } else {
            AdError error = this.response.data.toAdResponse();
            JSONObject errorJson = new JSONObject();
            errorJson.put("Code", error.code());
            errorJson.put("Message", error.message());
            json.put("Ad Error", errorJson);
        }
        return json;
    }
}
