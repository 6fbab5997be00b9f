// Stand-in for com.google.android.gms.internal.ads.pl0 (play-services-ads, not served): the ad client's utility:
// the main-thread handler, dp/px conversions, the Play services version check, the device's hashed id, the
// edit-mode placeholders of an ad view, Bundle to JSON, and the report pings (logged: no ad server here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Locale;
import java.util.UUID;

public class pl0 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    public static String d() {
        return UUID.randomUUID().toString();
    }

    /** dp to px. */
    public static int o(DisplayMetrics displayMetrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /** Whether Play services of at least {@code minVersion} is on the device. */
    public static boolean r(Context context, int minVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion) == 0;
    }

    /** The device's id as the ad service names test devices: the MD5 of its Android id, in hex. */
    public static String x(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(androidId.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, md5.digest()));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static int w(Context context, int dp) {
        return o(context.getResources().getDisplayMetrics(), dp);
    }

    /** Whether the caller runs on the main thread. */
    public static boolean t() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** px to dp. */
    public final int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** Shows an ad view's error in place of the ad (layout editors). */
    public final void k(ViewGroup viewGroup, Parcelable adSize, String message, String detail) {
        addPlaceholder(viewGroup, message, Color.RED);
    }

    /** Shows an ad view's placeholder in place of the ad (layout editors). */
    public final void l(ViewGroup viewGroup, Parcelable adSize, String message) {
        addPlaceholder(viewGroup, message, Color.BLACK);
    }

    private static void addPlaceholder(ViewGroup viewGroup, String message, int color) {
        TextView text = new TextView(viewGroup.getContext());
        text.setText(message);
        text.setTextColor(color);
        text.setBackgroundColor(Color.WHITE);
        FrameLayout frame = new FrameLayout(viewGroup.getContext());
        frame.setBackgroundColor(color);
        frame.addView(text);
        viewGroup.addView(frame);
    }

    /** A report ping of the ad client; with no ad server on this device it is logged. */
    public final void m(Context context, String sdkVersion, String type, Bundle params, boolean sendToGmsCore) {
        wl0.b("Report " + type + " (" + sdkVersion + "): " + params);
    }

    public final JSONObject bundleToJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            json.put(key, toJson(bundle.get(key)));
        }
        return json;
    }

    private Object toJson(Object value) throws JSONException {
        if (value instanceof Bundle) {
            return bundleToJson((Bundle) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection) value) {
                array.put(toJson(item));
            }
            return array;
        }
        if (value != null && value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(toJson(java.lang.reflect.Array.get(value, i)));
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }
}
