/*
 * Turns an adapter response parcel into a JSON object keyed by readable labels. Instances come
 * only from fromResponse, which returns null for a null response rather than wrapping it, so
 * toJson never sees a null response.
 */
package ads.bridge;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdapterResponseParcel;
import app.ads.AdClient;

public final class ResponseWrapper {
    private final AdapterResponseParcel response;

    private ResponseWrapper(AdapterResponseParcel response) {
        this.response = response;
    }

    public static ResponseWrapper fromResponse(AdapterResponseParcel response) {
        if (response == null) {
            return null;
        }
        return new ResponseWrapper(response);
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Adapter", this.response.adapterName);
        json.put("Latency", this.response.latency);
        json.put("Ad Source Name", this.response.adSourceName);
        json.put("Ad Source ID", this.response.adSourceId);
        json.put("Ad Source Instance Name", this.response.adSourceInstanceName);
        json.put("Ad Source Instance ID", this.response.adSourceInstanceId);
        Bundle credentials = this.response.credentials;
        // Missing credentials become an empty object, so the Credentials key is always present;
        // otherwise the bundle is converted by the shared AdClient helper.
        json.put("Credentials", credentials == null ? new JSONObject() : AdClient.getHelper().bundleToJson(credentials));
        // With no error the key holds the string "null" rather than JSON null; otherwise the error
        // is converted and reduced to its code and message.
        if (this.response.adError == null) {
            json.put("Ad Error", "null");
        } else {
            AdError error = this.response.adError.toAdError();
            JSONObject errorJson = new JSONObject();
            errorJson.put("Code", error.code());
            errorJson.put("Message", error.message());
            json.put("Ad Error", errorJson);
        }
        return json;
    }
}
