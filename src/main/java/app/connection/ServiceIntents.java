/*
 * Builds Intents from fixed actions, packages and URIs. baseIntent sets an action and a target
 * package. detailsIntent sets a data URI with query parameters, adding the package id only when
 * one is given. packageIntent sets data from a scheme and the given package name.
 */
package app.connection;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import util.StringDecoder;

public final class ServiceIntents {

    private static final Uri BASE_URI = Uri.parse(StringDecoder.decode("", ""));
    private static final Uri DETAILS_URI = ServiceIntents.BASE_URI.buildUpon().appendPath(StringDecoder.decode("", "")).appendPath(StringDecoder.decode("", "")).build();

    public static Intent baseIntent() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setPackage(StringDecoder.decode("", ""));
        return intent;
    }

    public static Intent detailsIntent(String viewType, String packageId) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        Uri.Builder uri = Uri.parse(StringDecoder.decode("", "")).buildUpon().appendQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // TextUtils.isEmpty treats null as empty, so the package id is added only when it is
        // non-null and has at least one character.
        if (!TextUtils.isEmpty(packageId)) {
            uri.appendQueryParameter(StringDecoder.decode("", ""), packageId);
        }
        intent.setData(uri.build());
        intent.setPackage(StringDecoder.decode("", ""));
        // When the task is reset, the launched activity and any activities above it are cleared
        // from the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        return intent;
    }

    public static Intent packageIntent(String packageName) {
        // With a null fragment, fromParts yields a URI of the form scheme:packageName, with the
        // package name encoded as its opaque part.
        Uri uri = Uri.fromParts(StringDecoder.decode("", ""), packageName, null);
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        return intent;
    }

}
