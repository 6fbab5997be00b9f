/*
 * Looks up string resources by name in the package that owns ThemeIds.THEME, returning null when
 * no such resource exists.
 */
package app.connection;

import android.content.Context;
import android.content.res.Resources;

import app.signature2.ThemeIds;
import util.StringDecoder;

public class ResourceLookup {

    private final Resources resources;
    private final String packageName;

    public ResourceLookup(Context context) {
        super();
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // The package comes from a fixed resource id, so names resolve in that resource's package,
        // which need not be the context's.
        this.packageName = this.resources.getResourcePackageName(ThemeIds.THEME);
    }

    public String getStringByName(String name) {
        int identifier = this.resources.getIdentifier(name, StringDecoder.decode("", ""), this.packageName);
        // getIdentifier returns 0 when no resource of that name and type exists.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
