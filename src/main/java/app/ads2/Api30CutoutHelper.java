/*
 * On API 30 the cutout flags come from the parent CutoutHelper, except when the cz.i7 flag is set,
 * when 0 is returned.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;

import app.ads.AdComponents;
import com.google.android.gms.internal.ads.cz;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@TargetApi(30)
public final class Api30CutoutHelper extends CutoutHelper
{
    @Override
    public final int getCutoutFlags(final Context context) {
        // The flag value is cast straight to Boolean, so it must be a non-null Boolean.
        if ((Boolean) AdComponents.getTertiary().getValue(cz.i7)) {
            return 0;
        }
        return super.getCutoutFlags(context);
    }
}
