/*
 * Finds the package that owns the app's resources, falling back to the context's package, and
 * fetches a string resource by name, returning null instead of throwing when it is absent.
 */
package app.consent;

import android.content.Context;
import android.content.res.Resources;
import app.signature2.ThemeIds;
import util.StringDecoder;

public final class ResourceUtils {

    public static String getResourcePackageName(Context context) {
        String packageName;
        try {
            packageName = context.getResources().getResourcePackageName(ThemeIds.THEME);
        } catch (Resources.NotFoundException exception) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    public static final String getResourceString(String name, Resources resources, String packageName) {
        int resourceId = resources.getIdentifier(name, StringDecoder.decode("", ""), packageName);
        String result = null;

        // getIdentifier returns 0 when no resource matches, so getString is skipped and the result
        // stays null.
        if (resourceId != 0) {
            try {
                result = resources.getString(resourceId);
            } catch (Resources.NotFoundException exception) {
                // Resource not found, return null
            }
        }

        return result;
    }
}
