package ads.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.wl0;

import app.ads.AdComponents;
import app.ads2.AdWebUtil;
import app.ads2.VerboseLogger;
import ads.core.Ads;
import util.StringDecoder;

/**
 * Utility methods for launching intents from within an overlay ad.
 */
public final class IntentLauncher {

    /**
     * Try launching the given intent within a try-catch block.
     *
     * @param context             The Android context to use for the launch
     * @param intent              The intent to launch
     * @param launchListener      An optional listener to notify after a launch
     * @param completionListener  An optional listener told about the outcome
     *                            of the launch
     * @param forceExtract        Whether to open the intent's data URI instead
     *                            of starting the intent itself
     * @return                    {@code true} if successfully launched
     */
    public static final boolean launchIntent(Context context, Intent intent,
            LaunchListener launchListener, OverlayListener completionListener,
            boolean forceExtract) {

        if (forceExtract) {
            return launchUri(context, intent.getData(), launchListener, completionListener);
        }

        try {
            final String intentUri = intent.toURI();
            StringBuilder msg = new StringBuilder();
            msg.append(StringDecoder.decode("", "")).append(intentUri);
            VerboseLogger.logVerbose(msg.toString());
            Ads.getAdWebUtil();
            AdWebUtil.startActivitySafely(context, intent);

            if (launchListener != null) {
                launchListener.onLaunched();
            }
            if (completionListener != null) {
                completionListener.onFinished(true);
            }
            return true;

        } catch (ActivityNotFoundException e) {
            wl0.g(e.getMessage());
            if (completionListener != null) {
                completionListener.onFinished(false);
            }
            return false;
        }
    }

    /**
     * Builds an intent from the given launch parameters, or uses the intent
     * they carry, and tries to launch it.
     *
     * @param context
     *            Used to start the intent.
     * @param overlayIntent
     *            Parameter set describing the intent to launch
     * @param intentProcessCallback
     *            Optional listener to notify after a launch.
     * @param completionCallback
     *            Optional listener told about the outcome of the launch.
     * @return {@code true} if we succeeded at launching the activity.
     */
    public static final boolean launchOverlayIntent(Context context, LaunchParams overlayIntent,
            LaunchListener intentProcessCallback, OverlayListener completionCallback) {

        if (overlayIntent == null) {
            wl0.g(StringDecoder.decode("", ""));
            return false;
        }

        cz.c(context);

        Intent intent = overlayIntent.intent;
        if (intent != null) {
            return launchIntent(context, intent, intentProcessCallback, completionCallback,
                    overlayIntent.forceLaunch);
        }

        intent = new Intent();

        if (TextUtils.isEmpty(overlayIntent.url)) {
            wl0.g(StringDecoder.decode("", ""));
            return false;
        }

        // Set the data/type
        if (!TextUtils.isEmpty(overlayIntent.mimeType)) {
            intent.setDataAndType(Uri.parse(overlayIntent.url), overlayIntent.mimeType);
        } else {
            intent.setData(Uri.parse(overlayIntent.url));
        }

        // Set the action
        intent.setAction(StringDecoder.decode("", ""));

        // Set the package name if specified
        if (!TextUtils.isEmpty(overlayIntent.packageName)) {
            intent.setPackage(overlayIntent.packageName);
        }

        // Set the component name if both the package and class names were
        // specified
        if (!TextUtils.isEmpty(overlayIntent.className)) {

            final String[] split = overlayIntent.className.split(StringDecoder.decode("", ""),
                    2);

            if (split.length < 2) {
                wl0.g(StringDecoder.decode("", "") + overlayIntent.className);
                return false;
            } else {
                intent.setClassName(split[0], split[1]);
            }
        }

        // Set the flags if they were specified
        String flags = overlayIntent.flags;

        if (!TextUtils.isEmpty(flags)) {
            try {
                intent.addFlags(Integer.parseInt(flags));
            } catch (NumberFormatException e) {
                wl0.g(StringDecoder.decode("", ""));
                intent.addFlags(0);
            }
        }

        /* optional launch settings controlled by config flags */
        if (((Boolean) AdComponents.getTertiary().getValue(cz.D3)).booleanValue()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode("", ""), true);

        } else if (((Boolean) AdComponents.getTertiary().getValue(cz.C3)).booleanValue()) {
            Ads.getAdWebUtil();
            AdWebUtil.addPackageExtra(context, intent);
        }

        return IntentLauncher.launchIntent(context, intent,
                            intentProcessCallback, completionCallback,
                            overlayIntent.forceLaunch);
    }

    private static final boolean launchUri(Context context, Uri uri,
            LaunchListener intentProcessCallback, OverlayListener completionCallback) {

        int processResult;

        try {
            processResult = Ads.getAdWebUtil().openExternalUrl(context, uri);
            if (intentProcessCallback != null) {
                intentProcessCallback.onLaunched();
            }

        } catch (ActivityNotFoundException e) {
            wl0.g(e.getMessage());
            processResult = 6;
        }
        if (completionCallback != null) {
            completionCallback.onResult(processResult);
        }

        return processResult == 5;
    }
}
