/*
 * Wraps a remote AdInfoInterface and turns its answers into JSON. Construction happens only
 * through create, and it pulls the item list and the single response into ResponseWrapper objects
 * once. The request id, ad unit id and extras are instead fetched from the remote on every call.
 * Each remote call catches RemoteException, hands it to wl0.e and falls back to a default, so no
 * RemoteException escapes. toString builds on toJson and turns a JSONException into a fixed
 * fallback string.
 */
package ads.bridge;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.wl0;

import app.ads.AdInfoInterface;
import app.ads.AdapterResponseParcel;
import app.ads.AdClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.StringDecoder;

public final class AdResponseInfo {

    /**
     * Never null when built through create, though each remote call below still checks it.
     */
    private final AdInfoInterface          remote;

    /**
     * AdInfoInterface#getItems() で取得した広告情報の一覧
     */
    private final List<ResponseWrapper>    adObjects;

    /**
     * AdInfoInterface#getResponse() で取得した広告情報（単独）
     */
    private       ResponseWrapper          primaryAd;

    /**
     * The two fetches are independent. If reading the items fails, adObjects stays empty but
     * getResponse is still tried, and a failing getResponse does not discard the items already
     * read.
     */
    private AdResponseInfo(AdInfoInterface remote) {
        this.remote = remote;
        this.adObjects = new ArrayList<>();
        if (null != this.remote) {
            try {
                List<AdapterResponseParcel> list = this.remote.getItems();
                if (null != list) {
                    for (AdapterResponseParcel aro : list) {
                        ResponseWrapper item = ResponseWrapper.fromResponse(aro);
                        // fromResponse may yield null for a parcel; such entries are dropped, so
                        // adObjects never holds nulls.
                        if (null != item) {
                            this.adObjects.add(item);
                        }
                    }
                }
            } catch (RemoteException e) {
                wl0.e(StringDecoder.decode("", ""), e);
            }
        }
        if (null != this.remote) {
            AdapterResponseParcel ro = null;
            try {
                ro = this.remote.getResponse();
            } catch (RemoteException e) {
                wl0.e(StringDecoder.decode("", ""), e);
            }
            // primaryAd stays null when getResponse fails or returns null, and toJson then leaves
            // out the response entry.
            if (null != ro) {
                this.primaryAd = ResponseWrapper.fromResponse(ro);
                return;
            }
        }
    }

    /**
     * Read from the remote on each call; returns null when the call fails.
     */
    public String getRequestId() {
        try {
            if (null != this.remote) {
                return this.remote.getName();
            }
        } catch (RemoteException e) {
            wl0.e(StringDecoder.decode("", ""), e);
        }
        return null;
    }

    /**
     * Falls back to an empty Bundle rather than null, so toJson writes an extras entry unless the
     * remote itself returns null.
     */
    public Bundle getExtras() {
        try {
            if (null != this.remote) {
                return this.remote.getExtras();
            }
        } catch (RemoteException e) {
            wl0.e(StringDecoder.decode("", ""), e);
        }
        return new Bundle();
    }

    public String getAdUnitId() {
        try {
            if (null != this.remote) {
                return this.remote.getTag();
            }
        } catch (RemoteException e) {
            wl0.e(StringDecoder.decode("", ""), e);
        }
        return null;
    }

    /**
     * Missing tag and name are written as a decoded fallback value rather than omitted. The items
     * array is always present, possibly empty, while the response and extras entries appear only
     * when non-null.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject wrapper = new JSONObject();

        // Tag ID
        String tagId = getAdUnitId();
        if (null == tagId) {
            wrapper.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            wrapper.put(StringDecoder.decode("", ""), tagId);
        }

        // Name (Request ID)
        String name = getRequestId();
        if (null == name) {
            wrapper.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            wrapper.put(StringDecoder.decode("", ""), name);
        }

        // Items
        JSONArray itemsArray = new JSONArray();
        for (ResponseWrapper item : this.adObjects) {
            itemsArray.put(item.toJson());
        }
        wrapper.put(StringDecoder.decode("", ""), itemsArray);

        // Response
        if (null != this.primaryAd) {
            wrapper.put(StringDecoder.decode("", ""), this.primaryAd.toJson());
        }

        // Extras
        Bundle extras = this.getExtras();
        if (null != extras) {
            wrapper.put(StringDecoder.decode("", ""), AdClient.getHelper()
                    .bundleToJson(extras));
        }

        return wrapper;
    }

    /**
     * The only way to build an instance; a null remote gives null, so callers must check the
     * result.
     */
    public final static AdResponseInfo create(AdInfoInterface remote) {
        if (null != remote) {
            return new AdResponseInfo(remote);
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        String str;
        try {
            JSONObject json = toJson();
            // Pretty-prints with an indent of two spaces per level.
            str = json.toString(2);
        } catch (JSONException e) {
            str = StringDecoder.decode("", "");
        }
        return str;
    }
}
