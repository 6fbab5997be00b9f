/*
 * Device helpers chosen by API level. forSdkVersion returns an Api30CutoutHelper from API 30, a
 * CutoutHelper from API 28, and this base class below that, so subclasses change behaviour by
 * overriding. The base versions use a fixed device-default alert dialog theme, do no cutout
 * handling, and report a minimum volume of 0 and no cutout flags.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

public class DeviceInfo {

    public static DeviceInfo forSdkVersion(int sdkVersion) {
        // The checks run newest first. For example, 29 fails the R test, passes the P test and
        // gets a CutoutHelper, while 27 falls through to the base class.
        if (sdkVersion >= Build.VERSION_CODES.R) {
            return new Api30CutoutHelper();
        }
        if (sdkVersion >= Build.VERSION_CODES.P) {
            return new CutoutHelper();
        }
        return new DeviceInfo();
    }

    public WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map headers, InputStream data) {
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, headers, data);
    }

    public int getDialogTheme() {
        return android.R.style.Theme_DeviceDefault_Dialog_Alert;
    }

    // Whether the activity shares the screen with another one (multi-window), which keeps the overlay out of full screen.
    public boolean e(Activity activity, Configuration configuration) {
        return activity.isInMultiWindowMode();
    }

    public void enableLayoutInCutout(Activity activity) {
    }

    public int getMinVolume(AudioManager audioManager) {
        return 0;
    }

    public int getCutoutFlags(Context context) {
        return 0;
    }
}
