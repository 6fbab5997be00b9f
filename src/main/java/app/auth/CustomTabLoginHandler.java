package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import app.auth.LoginClient.Request;

import com.facebook.CustomTabMainActivity;

import k2.b0_2;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringDecoder;

public class CustomTabLoginHandler extends SignatureChecker {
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

    public static final String eventName;

    public static boolean skipNextLaunch;

    private String nonce;

    private String codeChallenge = "";

    private String codeVerifier;

    CustomTabLoginHandler(final LoginClient loginClient) {
        super(loginClient);
        this.nonce = b0_2.r(20);
        CustomTabLoginHandler.skipNextLaunch = false;
        this.codeChallenge = k2.f_2.c(getRedirectUri());
    }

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

    private String getCodeVerifier() {
        if (codeVerifier != null) {
            return codeVerifier;
        }

        codeVerifier = k2.f_2.a();
        return codeVerifier;
    }

    private void handleRedirect(final String url, final Request request) {

        if (url != null && (url.startsWith(StringDecoder.decode("", ""))
                            || url.startsWith(super.getCodeChallenge()))) {
            final Uri uri = Uri.parse(url);
            final Bundle values = b0_2.i0(uri.getQuery());
            values.putAll(b0_2.i0(uri.getFragment()));

            if (!hasValidNonce(values)) {
                super.completeLogin(request, null, new v1.k_2(StringDecoder.decode("", "")));
                return;
            }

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

            int errorCode = -1;
            final String errorCodeString = values.getString(StringDecoder.decode("", ""));
            if (!b0_2.W(errorCodeString)) {
                try {
                    errorCode = Integer.parseInt(errorCodeString);
                } catch (final NumberFormatException ex) {
                    errorCode = -1;
                }
            }

            if (b0_2.W(error)
                && b0_2.W(errorMessage)
                && errorCode == -1) {
                // Success case
                super.completeLogin(request, values, null);
            } else if (error != null && (error.equals(StringDecoder.decode("", ""))
                                         || error.equals(StringDecoder.decode("", "")))) {
                super.completeLogin(request, null, new v1.m_2());
            } else if (errorCode == 4201) {
                // Error code 4201 is reported as a cancelled login.
                super.completeLogin(request, null, new v1.m_2());
            } else {
                final v1.n_2 errc = new v1.n_2(errorCode, error, errorMessage);
                super.completeLogin(request, null, new v1.q_2(errc, errorMessage));
            }
        }
    }

    private String getRedirectUri() {
        return super.getCodeChallenge();
    }

    protected String getCodeChallenge() {
        return codeChallenge;
    }

    protected String getSource() {
        return StringDecoder.decode("", "");
    }

    @Override
    public String getTypeName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public int startLogin(final Request request) {

        final LoginClient loginClient = getLoginClient();
        // Without a code challenge the custom tab flow is not launched.
        if (getCodeChallenge().isEmpty()) {
            return 0;
        }

        final Bundle parameters = addRequestExtras(createParameters(request), request);

        if (CustomTabLoginHandler.skipNextLaunch) {
            parameters.putString(
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }

        if (v1.o_2.I) {
            if (request.isFamilyLogin()) {
                EventLogger.logEvent(k2.e_2.a(CustomTabLoginHandler.eventName, parameters));
            } else {
                EventLogger.logEvent(k2.e_2.a(CustomTabLoginHandler.eventName, parameters));
            }
        }
        final FragmentActivity fragmentActivity = loginClient.getActivity();
        final Intent intent = new Intent(fragmentActivity, CustomTabMainActivity.class);
        intent.putExtra(CustomTabMainActivity.q, CustomTabLoginHandler.eventName);
        intent.putExtra(CustomTabMainActivity.r, parameters);
        intent.putExtra(CustomTabMainActivity.s, getCodeVerifier());
        intent.putExtra(CustomTabMainActivity.u, request.getState().toString());
        loginClient.getFragment().startActivityForResult(intent, 1);
        return 1;
    }

    @Override
    public boolean onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (data != null && data.getBooleanExtra(CustomTabMainActivity.w, false)) {
            return super.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode != 1) {
            return super.onActivityResult(requestCode, resultCode, data);
        }

        final Request outcome = getLoginClient().getPendingRequest();

        if (resultCode == Activity.RESULT_OK) {
            final String url = (data != null
                                ? data.getStringExtra(CustomTabMainActivity.t)
                                : null);
            handleRedirect(url, outcome);
            return true;
        }

        super.completeLogin(outcome, null, new v1.m_2());
        return false;
    }

    @Override
    public void addNonceToJson(final JSONObject jsonObject) throws JSONException {
        jsonObject.put(StringDecoder.decode("", ""), nonce);
    }

    @Override
    v1.e_2 getTokenSource() {
        return v1.e_2.u;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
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
