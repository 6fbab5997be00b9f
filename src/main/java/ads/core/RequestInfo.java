/*
 * Gathers per-request values for an ad. The constructor builds an app identifier from the package
 * name and version name; populate then sets the query label, server info and a parameter map from
 * the AdMob adapter extras and optional signals. Fields filled by populate stay null or empty
 * until it runs.
 */
package ads.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.ads.AdRequestParcel;
import com.google.android.gms.common.wrappers.Wrappers;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.hi2;
import com.google.android.gms.internal.ads.i00;
import com.google.android.gms.internal.ads.wl0;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;

import util.StringDecoder;

final class RequestInfo {
    private final Context appContext;
    private final String appVersionInfo;
    private String serverInfo;
    private String query;
    private final String adUnitId;
    /**
     * A TreeMap, so keys iterate in sorted order and a later put with the same key replaces the
     * earlier value.
     */
    private final Map params;

    public RequestInfo(Context context, String adUnitId) {
        appContext = context.getApplicationContext();
        this.adUnitId = adUnitId;
        params = new TreeMap();

        String pkgName = context.getPackageName();
        String finalId;
        try {
            PackageInfo info = Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0);
            String versionName = info.versionName;
            finalId = pkgName + StringDecoder.decode("", "") + versionName;
        } catch (PackageManager.NameNotFoundException e) {
            wl0.e(StringDecoder.decode("", ""), e);
            finalId = String.valueOf(pkgName).concat(StringDecoder.decode("", ""));
        }

        appVersionInfo = finalId;
    }

    public final void populate(AdRequestParcel request, cm0 config) {
        // query is set even when no adapter bundle exists; the early return below leaves
        // serverInfo null and params empty.
        query = request.adTargeting.label;
        Bundle custom = request.customTargeting;
        Bundle adMobAdapterBundle = custom != null ? custom.getBundle(AdMobAdapter.class.getName()) : null;
        if (adMobAdapterBundle == null) return;

        String serverInfoKey = (String) i00.c.e();
        // The key equal to serverInfoKey goes to serverInfo. Keys with the decoded prefix are
        // stored with their first four characters removed, so "abcdfoo" would be stored as "foo".
        for (String key : adMobAdapterBundle.keySet()) {
            if (serverInfoKey.equals(key)) {
                serverInfo = adMobAdapterBundle.getString(key);
            } else if (key.startsWith(StringDecoder.decode("", ""))) {
                params.put(key.substring(4), adMobAdapterBundle.getString(key));
            }
        }

        // Put after the adapter keys, so it replaces any adapter parameter with the same key.
        params.put(StringDecoder.decode("", ""), config.o);

        // When i00.a is true, each value in the bundle from hi2.b is stored as its toString. A
        // malformed JSON array is logged and adds no signals, while earlier entries stay.
        if (((Boolean) i00.a.e()).booleanValue()) {
            try {
                JSONArray signalArray = new JSONArray((String) i00.b.e());
                Bundle signals = hi2.b(appContext, signalArray);
                for (String key : signals.keySet()) {
                    params.put(key, signals.get(key).toString());
                }
            } catch (JSONException e) {
                wl0.e(
                        StringDecoder.decode(
                                "",
                                ""),
                        e);
            }
        }
    }
    public final String getAppVersionInfo() { return appVersionInfo; }
    public final String getServerInfo() { return serverInfo; }
    public final String getAdUnitId() { return adUnitId; }
    public final String getQuery() { return query; }
    public final Map getParams() { return params; }
}
