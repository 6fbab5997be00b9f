/*
 * Looks up bitmaps by key in a ConcurrentHashMap. getBitmap returns null for an absent key and
 * throws NullPointerException for a null key.
 */
package app.ads2;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BitmapStore {
    private final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();

    public final Bitmap getBitmap(String key) {
        return bitmaps.get(key);
    }
}
