/*
 * Turns Android view geometry and touch events into JSONObject snapshots, with every size and
 * position converted from pixels by AdClient.getHelper().pxToDp and every key produced by
 * StringDecoder.decode. Screen coordinates come from getLocationOnScreen, and visible-area objects
 * come from rectToJson or from a zero-size fallback at the view's offset. Several builders read
 * Boolean or String values from AdComponents.getTertiary() to choose branches, so those values
 * must have the cast types. Errors inside the builders are caught, so callers get a partly filled
 * or empty object rather than an exception from JSON writing. The remaining methods are gates that
 * read configured values and return booleans.
 */
package app.ads2;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.d63;
import com.google.android.gms.internal.ads.f73;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.yq2;

import ads.core.Ads;
import app.ads.AdComponents;
import app.ads.AdClient;
import util.StringDecoder;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewMetrics {

    /**
     * Subtracts the view's screen origin from the raw screen touch point; for example a touch at
     * raw (500, 900) on a view whose origin is at (100, 400) gives (400, 500). Raw coordinates are
     * truncated to int, and a null view yields the raw point unchanged because its origin is read
     * as (0, 0).
     */
    public static Point relativeTouchPoint(MotionEvent event, View view) {
        int[] parentCoords = getLocationOnScreen(view);

        int absoluteX = (int) event.getRawX();
        int absoluteY = (int) event.getRawY();

        int relativeX = absoluteX - parentCoords[0];
        int relativeY = absoluteY - parentCoords[1];

        return new Point(relativeX, relativeY);
    }

    /**
     * The constructor's type and flags arguments are 0 and are replaced below; flags come from a
     * configured value that must be an Integer or the cast throws. START|TOP gravity makes the
     * window's x and y offsets count from the top-left corner.
     */
    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0,
                0,
                PixelFormat.TRANSPARENT
        );
        lp.flags = (Integer) AdComponents.getTertiary().getValue(cz.N6);
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        lp.gravity = Gravity.START | Gravity.TOP;
        return lp;
    }

    /**
     * Writes the absolute point first and then the relative point into a nested object, each
     * coordinate in dp, and stores the view class name beside it. If building the nested object
     * fails, coords stays null and only the class name is written.
     */
    public static JSONObject buildClickJson(String viewClassName, Context context, Point relativePoint, Point absolutePoint) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            String coordsKey = StringDecoder.decode("", "");
            JSONObject coords = null;
            try {
                JSONObject point = new JSONObject();
                point.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, absolutePoint.x));
                point.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, absolutePoint.y));
                point.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, relativePoint.x));
                point.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, relativePoint.y));
                coords = point;
            } catch (JSONException ex) {
                wl0.e(StringDecoder.decode("", ""), ex);
            }

            // A null value leaves the key out of the object
            obj.put(coordsKey, coords);
            obj.put(StringDecoder.decode("", ""), viewClassName);

        } catch (Exception ex) {
            // obj is assigned before anything here can throw, so the method returns a non-null
            // object even when a later put fails.
            wl0.e(StringDecoder.decode("", ""), ex);
        }
        return obj;
    }

    /**
     * Builds one entry per visible view, keyed by the same map key, holding its size, its offset
     * from rootView, its visible area and, for text views, colour, size and text. Views whose
     * WeakReference has been cleared are skipped, and a JSONException drops only the view being
     * written. A null map or root gives an empty object.
     */
    public static JSONObject buildVisibleViewsJson(Context context, Map<String, WeakReference<View>> visibleViews, Map<String, WeakReference<View>> clickableViews, View rootView) {
        JSONObject obj = new JSONObject();
        if (visibleViews != null && rootView != null) {
            int[] rootLocation = getLocationOnScreen(rootView);

            for (Map.Entry<String, WeakReference<View>> entry : visibleViews.entrySet()) {
                View view = entry.getValue().get();
                if (view != null) {

                    int[] loc = getLocationOnScreen(view);

                    JSONObject vJson = new JSONObject();
                    JSONObject vPos = new JSONObject();

                    try {
                        vPos.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, view.getMeasuredWidth()));
                        vPos.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, view.getMeasuredHeight()));
                        // Position is relative to rootView's screen origin, not absolute, so
                        // consumers can place views inside the ad container.
                        vPos.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, loc[0] - rootLocation[0]));
                        vPos.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, loc[1] - rootLocation[1]));
                        vPos.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        vJson.put(StringDecoder.decode("", ""), vPos);

                        Rect r = new Rect();
                        JSONObject visibleBounds;
                        // getLocalVisibleRect is in the view's own coordinates; when it reports
                        // nothing visible, the fallback records zero width and height at the
                        // view's offset from the root.
                        if (view.getLocalVisibleRect(r)) {
                            visibleBounds = rectToJson(context, r);
                        } else {
                            visibleBounds = new JSONObject();
                            visibleBounds.put(StringDecoder.decode("", ""), 0);
                            visibleBounds.put(StringDecoder.decode("", ""), 0);
                            visibleBounds.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, loc[0] - rootLocation[0]));
                            visibleBounds.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, loc[1] - rootLocation[1]));
                            visibleBounds.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                        vJson.put(StringDecoder.decode("", ""), visibleBounds);

                        // The matrix string is added only when the configured Boolean is true and
                        // the entry's key matches one decoded key.
                        if ((Boolean) AdComponents.getTertiary().getValue(cz.K6) && entry.getKey().equals(StringDecoder.decode("", ""))) {
                            vJson.put(StringDecoder.decode("", ""), view.getMatrix().toShortString());
                        }

                        if (view instanceof TextView) {
                            TextView textView = (TextView) view;
                            vJson.put(StringDecoder.decode("", ""), textView.getCurrentTextColor());
                            vJson.put(StringDecoder.decode("", ""), textView.getTextSize());
                            vJson.put(StringDecoder.decode("", ""), textView.getText());
                        }

                        // True only if the key is also in clickableViews and the view itself
                        // reports clickable; a null clickableViews map gives false.
                        vJson.put(StringDecoder.decode("", ""),
                                clickableViews != null
                                        && clickableViews.containsKey(entry.getKey())
                                        && view.isClickable());

                        obj.put(entry.getKey(), vJson);
                    } catch (JSONException ex) {
                        wl0.g(StringDecoder.decode("", ""));
                    }
                }
            }
        }

        return obj;
    }

    /**
     * Reads two static checks on AdWebUtil for the window and the context; a JSON failure leaves
     * whatever was already written.
     */
    public static JSONObject buildViewInfoJson(Context context, View view) {
        JSONObject obj = new JSONObject();
        if (view == null) return obj;

        try {
            Ads.getAdWebUtil();
            obj.put(StringDecoder.decode("", ""), AdWebUtil.isWindowSecure(view));
            Ads.getAdWebUtil();
            obj.put(StringDecoder.decode("", ""), AdWebUtil.isDeviceLocked(context));
        } catch (JSONException ex) {
            wl0.g(StringDecoder.decode("", ""));
        }
        return obj;
    }

    /**
     * Records one Boolean about the view's ancestry, with the configured value choosing which
     * check runs. Any exception is swallowed and an empty object is returned.
     */
    public static JSONObject buildParentContainerJson(View view) {
        JSONObject obj = new JSONObject();
        if (view == null) return obj;

        try {
            if ((Boolean) AdComponents.getTertiary().getValue(cz.J6)) {
                String key = StringDecoder.decode("", "");
                Ads.getAdWebUtil();
                boolean hasScroll = false;
                ViewParent parent = view.getParent();
                while (parent != null) {
                    // Only ScrollView and its subclasses match; scrolling containers that do not
                    // extend ScrollView, such as HorizontalScrollView, leave hasScroll false.
                    if (parent instanceof ScrollView) {
                        hasScroll = true;
                        break;
                    }
                    parent = parent.getParent();
                }
                obj.put(key, hasScroll);
            } else {
                Ads.getAdWebUtil();
                ViewParent parent = view.getParent();
                while (parent != null && !(parent instanceof AdapterView)) {
                    parent = parent.getParent();
                }
                // The nearest AdapterView ancestor is asked for the view's position; -1, the
                // invalid-position value, or having no such ancestor both give false.
                int index = parent == null ? -1 : ((AdapterView<?>) parent).getPositionForView(view);
                obj.put(StringDecoder.decode("", ""), index != -1);
            }
        } catch (Exception ignored) {}

        return obj;
    }

    /**
     * Writes the view's measured size, absolute screen position and ancestor-clipped size, then
     * its globally visible area, and optionally a numeric code derived from the parent. A failure
     * in the geometry part does not stop the parent-type step, which runs afterwards.
     */
    public static JSONObject buildViewGeometryJson(Context context, View view) {
        JSONObject obj = new JSONObject();
        if (view == null) return obj;

        try {
            int[] loc = getLocationOnScreen(view);
            int[] clippedSize = new int[] { view.getMeasuredWidth(), view.getMeasuredHeight() };

            // Clip the size to every enclosing view group
            ViewParent vp = view.getParent();
            // Each ancestor ViewGroup caps the size by its own measured size; a 800x300 view
            // inside a 720x1280 parent gives 720x300. The walk stops at the first parent that is
            // not a ViewGroup.
            while (vp instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) vp;
                clippedSize[0] = Math.min(vg.getMeasuredWidth(), clippedSize[0]);
                clippedSize[1] = Math.min(vg.getMeasuredHeight(), clippedSize[1]);
                vp = vg.getParent();
            }

            JSONObject adPos = new JSONObject();
            adPos.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, view.getMeasuredWidth()));
            adPos.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, view.getMeasuredHeight()));
            adPos.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, loc[0]));
            adPos.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, loc[1]));
            adPos.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, clippedSize[0]));
            adPos.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, clippedSize[1]));
            adPos.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            obj.put(StringDecoder.decode("", ""), adPos);

            Rect r = new Rect();
            JSONObject visibleBounds;
            // getGlobalVisibleRect gives root-window coordinates, so the fallback uses the
            // absolute screen position rather than an offset from a root.
            if (view.getGlobalVisibleRect(r)) {
                visibleBounds = rectToJson(context, r);
            } else {
                visibleBounds = new JSONObject();
                visibleBounds.put(StringDecoder.decode("", ""), 0);
                visibleBounds.put(StringDecoder.decode("", ""), 0);
                visibleBounds.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, loc[0]));
                visibleBounds.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, loc[1]));
                visibleBounds.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            obj.put(StringDecoder.decode("", ""), visibleBounds);

        } catch (Exception ex) {
            wl0.g(StringDecoder.decode("", ""));
        }

        if ((Boolean) AdComponents.getTertiary().getValue(cz.l5)) {
            // Ask the parent for its type by reflection and map it to a numeric code
            String type = "";
            ViewParent parent = view.getParent();
            if (parent != null) {
                try {
                    // Calls a no-argument method, looked up by decoded name, on the parent and
                    // casts its result to String; if the parent has no such method the type stays
                    // "" and the code written is 0.
                    type = (String) parent.getClass().getMethod(StringDecoder.decode("", "")).invoke(parent);
                } catch (NoSuchMethodException ignored) {
                } catch (SecurityException | IllegalAccessException | InvocationTargetException ex) {
                    wl0.e(StringDecoder.decode("", ""), ex);
                }
            }
            try {
                // Two decoded type names map to 1 and 2; anything else, including no parent, maps
                // to 0.
                if (type.equals(StringDecoder.decode("", ""))) {
                    obj.put(StringDecoder.decode("", ""), 1);
                } else if (type.equals(StringDecoder.decode("", ""))) {
                    obj.put(StringDecoder.decode("", ""), 2);
                } else {
                    obj.put(StringDecoder.decode("", ""), 0);
                }
            } catch (JSONException ex) {
                wl0.e(StringDecoder.decode("", ""), ex);
            }
        }

        return obj;
    }

    /**
     * Checks run in order: flags.O false returns false at once; otherwise, if the first configured
     * Boolean is true, a second configured Boolean decides and the package list is ignored. Only
     * then is the list consulted.
     */
    public static boolean shouldEnableForPackage(Context context, yq2 flags) {
        if (!flags.O) return false;

        if ((Boolean) AdComponents.getTertiary().getValue(cz.L6)) {
            return (Boolean) AdComponents.getTertiary().getValue(cz.O6);
        }

        String raw = (String) AdComponents.getTertiary().getValue(cz.M6);
        // An empty list or a null context disables the feature before any package comparison.
        if (raw.isEmpty() || context == null) return false;

        String pkg = context.getPackageName();
        // Each piece of raw produced by the ';'-based helper chain is compared exactly with this
        // app's package name; the first match returns true.
        for (String listed : (Iterable<String>) f73.c(d63.c(';')).d(raw)) {
            if (listed.equals(pkg)) return true;
        }
        return false;
    }

    /**
     * Only when the first configured Boolean is true and the second is false are versions limited,
     * to values up to 15299999 inclusive; in every other case any version is accepted.
     */
    public static boolean isSupportedVersion(int version) {
        if ((Boolean) AdComponents.getTertiary().getValue(cz.D2) && !(Boolean) AdComponents.getTertiary().getValue(cz.E2)) return version <= 15299999;
        return true;
    }

    /**
     * Writes width, height, left and top of the rectangle in dp, followed by a fixed decoded
     * string value.
     */
    private static JSONObject rectToJson(Context context, Rect rect) throws JSONException {
        JSONObject jo = new JSONObject();
        jo.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, rect.right - rect.left));
        jo.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, rect.bottom - rect.top));
        jo.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, rect.left));
        jo.put(StringDecoder.decode("", ""), AdClient.getHelper().pxToDp(context, rect.top));
        jo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return jo;
    }

    /**
     * Returns a fresh two-element array filled with the view's screen x and y; for a null view it
     * stays (0, 0).
     */
    public static int[] getLocationOnScreen(View view) {
        int[] loc = new int[2];
        if (view != null) view.getLocationOnScreen(loc);
        return loc;
    }
}
