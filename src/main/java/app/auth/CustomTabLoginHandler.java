/*
 * Runs a browser-based login in a custom tab and turns the returned redirect into a login result.
 * tryAuthorize builds the request parameters, may prefetch the URL, and starts
 * CustomTabMainActivity for a result with request code 1. onActivityResult takes the returned URL
 * and passes it to handleRedirect. handleRedirect merges the query and fragment parameters, checks
 * the echoed nonce, and reports success, cancellation or a service error through onComplete. The
 * nonce is created per instance, sent out through putChallengeParam and kept across parceling,
 * while expectedRedirectUrl decides whether a launch happens at all.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.FacebookServiceException;
import com.facebook.internal.CustomTab;
import com.facebook.internal.CustomTabUtils;
import com.facebook.login.CustomTabPrefetchHelper;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginClient.Request;
import com.facebook.login.WebLoginMethodHandler;

import com.facebook.CustomTabMainActivity;

import com.facebook.internal.Utility;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringDecoder;

public class CustomTabLoginHandler extends WebLoginMethodHandler {
    /**
     * Rebuilds instances through the parcel constructor, so it reads back exactly what
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<CustomTabLoginHandler> CREATOR = new Parcelable.Creator<CustomTabLoginHandler>() {
        @Override
        public CustomTabLoginHandler createFromParcel(final Parcel in) {
            return new CustomTabLoginHandler(in);
        }

        @Override
        public CustomTabLoginHandler[] newArray(final int size) {
            return new CustomTabLoginHandler[size];
        }
    };

    /**
     * Action name used both for the prefetch URI and as the activity's EXTRA_ACTION; it is
     * assigned once in the static block.
     */
    public static final String eventName;

    /**
     * Static, so it is shared by every instance; the LoginClient constructor resets it, and when
     * it is true tryAuthorize adds one extra parameter.
     */
    public static boolean skipNextLaunch;

    /**
     * A 20-character random string that must come back inside the redirect's state value for the
     * response to be accepted.
     */
    private String nonce;

    /**
     * An empty value makes tryAuthorize decline with 0.
     */
    private String expectedRedirectUrl = "";

    private String chromePackage;

    CustomTabLoginHandler(final LoginClient loginClient) {
        super(loginClient);
        this.nonce = Utility.generateRandomString(20);
        CustomTabLoginHandler.skipNextLaunch = false;
        this.expectedRedirectUrl = CustomTabUtils.getValidRedirectURI(getRedirectUri());
    }

    /**
     * Returns false for a missing state value, malformed JSON, or a missing field (getString
     * throws JSONException); true only on an exact match with this instance's nonce.
     */
    private boolean hasValidNonce(final Bundle values) {
        try {
            final String state = values.getString(StringDecoder.decode("", ""));
            if (state == null) {
                return false;
            }
            final JSONObject stateJSON = new JSONObject(state);
            final String actualNonce = stateJSON.getString(StringDecoder.decode("", ""));
            return actualNonce.equals(this.nonce);
        } catch (final JSONException e) {
            // nothing to do.
        }
        return false;
    }

    /**
     * Caches the lookup, but a null result is not cached, so the lookup is retried on the next
     * call.
     */
    private String getChromePackage() {
        if (chromePackage != null) {
            return chromePackage;
        }

        chromePackage = CustomTabUtils.getChromePackage();
        return chromePackage;
    }

    /**
     * A null URL, or one matching neither prefix, is dropped without calling onComplete, so no
     * result is reported for it.
     */
    private void handleRedirect(final String url, final Request request) {

        if (url != null && (url.startsWith(StringDecoder.decode("", ""))
                            || url.startsWith(super.getRedirectUrl()))) {
            final Uri uri = Uri.parse(url);
            final Bundle values = Utility.parseUrlQueryString(uri.getQuery());
            // Fragment values are added after query values, so a key present in both takes the
            // fragment's value.
            values.putAll(Utility.parseUrlQueryString(uri.getFragment()));

            // Checking the nonce first means no values from a response with a mismatched or
            // missing state are ever reported as success.
            if (!hasValidNonce(values)) {
                super.onComplete(request, null, new FacebookException(StringDecoder.decode("", "")));
                return;
            }

            // Falls back to a second key when the first error key is absent; the message below
            // tries three keys in turn.
            String error = values.getString(StringDecoder.decode("", ""));
            if (error == null) {
                error = values.getString(StringDecoder.decode("", ""));
            }

            String errorMessage = values.getString(StringDecoder.decode("", ""));
            if (errorMessage == null) {
                errorMessage = values.getString(StringDecoder.decode("", ""));
            }
            if (errorMessage == null) {
                errorMessage = values.getString(StringDecoder.decode("", ""));
            }

            // -1 means no code; an unparseable value such as "abc" also ends up as -1.
            int errorCode = -1;
            final String errorCodeString = values.getString(StringDecoder.decode("", ""));
            if (!Utility.isNullOrEmpty(errorCodeString)) {
                try {
                    errorCode = Integer.parseInt(errorCodeString);
                } catch (final NumberFormatException ex) {
                    errorCode = -1;
                }
            }

            // Success needs all three absent; for example, a response carrying only an error code
            // of 190 skips the success and cancel branches and ends in the service-error branch.
            if (Utility.isNullOrEmpty(error)
                && Utility.isNullOrEmpty(errorMessage)
                && errorCode == -1) {
                // Success case
                super.onComplete(request, values, null);
            } else if (error != null && (error.equals(StringDecoder.decode("", ""))
                                         || error.equals(StringDecoder.decode("", "")))) {
                super.onComplete(request, null, new FacebookOperationCanceledException());
            } else if (errorCode == 4201) {
                // Error code 4201 is reported as a cancelled login.
                super.onComplete(request, null, new FacebookOperationCanceledException());
            } else {
                // The code may still be -1 and either string may be null here.
                final FacebookRequestError requestError = new FacebookRequestError(errorCode, error, errorMessage);
                super.onComplete(request, null, new FacebookServiceException(requestError, errorMessage));
            }
        }
    }

    /**
     * Calls the superclass directly, bypassing the override below, so the constructor validates
     * the raw redirect URL.
     */
    private String getRedirectUri() {
        return super.getRedirectUrl();
    }

    /**
     * Overrides the superclass value with the validated URL computed in the constructor.
     */
    protected String getRedirectUrl() {
        return expectedRedirectUrl;
    }

    protected String getSSODevice() {
        return StringDecoder.decode("", "");
    }

    @Override
    public String getNameForLogging() {
        return StringDecoder.decode("", "");
    }

    @Override
    public int tryAuthorize(final Request request) {

        // Returning 0 means the custom tab flow was not started; 1 means the activity was
        // launched.
        final LoginClient loginClient = getLoginClient();
        // Without a valid redirect URL the custom tab flow is not launched.
        if (getRedirectUrl().isEmpty()) {
            return 0;
        }

        final Bundle parameters = addExtraParameters(getParameters(request), request);

        if (CustomTabLoginHandler.skipNextLaunch) {
            parameters.putString(
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }

        // Prefetching only warms the URL when the SDK flag is set; the launch below happens either
        // way.
        if (FacebookSdk.hasCustomTabsPrefetching) {
            if (request.isFamilyLogin()) {
                CustomTabPrefetchHelper.mayLaunchUrl(CustomTab.getURIForAction(CustomTabLoginHandler.eventName, parameters));
            } else {
                CustomTabPrefetchHelper.mayLaunchUrl(CustomTab.getURIForAction(CustomTabLoginHandler.eventName, parameters));
            }
        }
        final FragmentActivity fragmentActivity = loginClient.getActivity();
        final Intent intent = new Intent(fragmentActivity, CustomTabMainActivity.class);
        intent.putExtra(CustomTabMainActivity.EXTRA_ACTION, CustomTabLoginHandler.eventName);
        intent.putExtra(CustomTabMainActivity.EXTRA_PARAMS, parameters);
        intent.putExtra(CustomTabMainActivity.EXTRA_CHROME_PACKAGE, getChromePackage());
        intent.putExtra(CustomTabMainActivity.EXTRA_TARGET_APP, request.getLoginTargetApp().toString());
        // Request code 1 must match the check in onActivityResult, or the result falls through to
        // the superclass.
        loginClient.getFragment().startActivityForResult(intent, 1);
        return 1;
    }

    @Override
    public boolean onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A NO_ACTIVITY_EXCEPTION result is passed to the superclass before the request code is
        // even checked.
        if (data != null && data.getBooleanExtra(CustomTabMainActivity.NO_ACTIVITY_EXCEPTION, false)) {
            return super.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode != 1) {
            return super.onActivityResult(requestCode, resultCode, data);
        }

        final Request pendingRequest = getLoginClient().getPendingRequest();

        // RESULT_OK with null data gives a null URL, which handleRedirect ignores, yet true is
        // still returned.
        if (resultCode == Activity.RESULT_OK) {
            final String url = (data != null
                                ? data.getStringExtra(CustomTabMainActivity.EXTRA_URL)
                                : null);
            handleRedirect(url, pendingRequest);
            return true;
        }

        // Any result code other than RESULT_OK is reported as a cancelled login.
        super.onComplete(pendingRequest, null, new FacebookOperationCanceledException());
        return false;
    }

    @Override
    public void putChallengeParam(final JSONObject jsonObject) throws JSONException {
        // Puts the nonce into the outgoing challenge; hasValidNonce later compares the value that
        // comes back.
        jsonObject.put(StringDecoder.decode("", ""), nonce);
    }

    @Override
    public AccessTokenSource getTokenSource() {
        return AccessTokenSource.CHROME_CUSTOM_TAB;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The superclass state is written first, then the nonce; the parcel constructor reads them
        // in the same order.
        super.writeToParcel(out, flags);
        out.writeString(this.nonce);
    }

    CustomTabLoginHandler(final Parcel parcel) {
        super(parcel);
        this.nonce = parcel.readString();
    }

    static {
        eventName = StringDecoder.decode("", "");
        skipNextLaunch = false;
    }
}
