/*
 * Reads the application's manifest meta-data while the provider is being attached, checks the
 * settings found there and may start initialization with an app id. The provider serves no data:
 * query, getType, insert, delete and update return null or zero. All the work is in attachInfo,
 * which runs its checks first and then calls super.attachInfo, which in turn invokes onCreate.
 */
package app.ads;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.va0;
import com.google.android.gms.internal.ads.wl0;

import com.google.android.gms.common.wrappers.Wrappers;
import util.StringDecoder;

public final class AdInitProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        return false;
    }

    @Override
    public final void attachInfo(Context context, ProviderInfo providerInfo) {
        // Stays null if the package lookup fails, and a null bundle skips every meta-data check
        // below.
        Bundle bundle = null;
        try {
            bundle =
                Wrappers.packageManager(context)
                    .getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA
                    )
                    .metaData;
        } catch (NullPointerException e) {
            wl0.e(StringDecoder.decode("","")
            , e);
        } catch (PackageManager.NameNotFoundException e) {
            wl0.e(StringDecoder.decode("","")
            , e);
        }
        // Obtained even when no meta-data was found, though it is only used on the initialization
        // path.
        va0 adSettings = va0.a();
        if (bundle == null) {
            wl0.d(StringDecoder.decode("","")
            );
        } else {
            String appId;
            try {
                // A missing key yields null. A value of another type makes the cast fail, and
                // startup aborts with IllegalStateException. The three reads below follow the same
                // rule.
                appId = (String) bundle.get(StringDecoder.decode("",""));
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                    StringDecoder.decode("","")
                , e);
            }
            Boolean isSandbox;
            try {
                isSandbox = (Boolean) bundle.get(StringDecoder.decode("",""));
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                    StringDecoder.decode("",""), e);
            }
            Boolean isSkipInit;
            try {
                isSkipInit = (Boolean) bundle.get(StringDecoder.decode("",""));
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                    StringDecoder.decode("",""), e);
            }
            String managerWarn;
            try {
                managerWarn = (String) bundle.get(StringDecoder.decode("",""));
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                    StringDecoder.decode("",""), e);
            }
            // A null app id, or one matching the first pattern, is accepted without initialization
            // only when the sandbox flag is true or a non-empty warning string is present. A null
            // flag counts as false.
            if (appId == null || appId.matches(StringDecoder.decode("",""))) {
                if (isSandbox == null || !isSandbox) {
                    if (TextUtils.isEmpty(managerWarn)) {
                        throw new IllegalStateException(
                            StringDecoder.decode("",""));
                    }
                    StringBuilder managerMsg = new StringBuilder(
                        StringDecoder.decode("",""));
                    managerMsg.append(managerWarn);
                    wl0.b(
                        managerMsg.toString());
                }
            } else if (appId.matches(StringDecoder.decode("",""))) {
                // Reached when the id matches the second pattern. The id is reported, and
                // initialization with it runs unless the skip flag is true.
                StringBuilder appIdMsg = new StringBuilder(
                    StringDecoder.decode("",""));
                appIdMsg.append(appId);
                wl0.b(appIdMsg.toString());
                if (isSkipInit == null || !isSkipInit) {
                    adSettings.b(context, appId);
                }
            } else {
                // Any other non-null id fails startup.
                throw new IllegalStateException(
                    StringDecoder.decode("",""));
            }
        }
        if (bundle != null) {
            // Both flags default to false when absent, and each one only triggers a message.
            boolean info =
                bundle.getBoolean(StringDecoder.decode("",""), false);
            boolean warns =
                bundle.getBoolean(StringDecoder.decode("",""), false);
            if (info) {
                wl0.b(
                    StringDecoder.decode("",""));
            }
            if (warns) {
                wl0.b(
                    StringDecoder.decode("",""));
            }
        }
        // Called last, so the checks and any initialization finish before onCreate runs, and
        // onCreate returns false.
        super.attachInfo(context, providerInfo);
    }

    @Override
    public final Cursor query(
        Uri uri,
        String[] projection,
        String selection,
        String[] selectionArgs,
        String sortOrder
    ) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
