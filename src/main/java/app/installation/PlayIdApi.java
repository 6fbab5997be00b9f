/*
 * Play services client for the ID. The static block wires an IdServiceClientBuilder and a key into
 * one Api description, and each instance reaches the service through it. getIdInfo runs an
 * IdRequestDispatcher once availability is confirmed. Its failures reach IdProvider as
 * ApiExceptions.
 */
package app.installation;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiCall;

import app.api.Api;
import com.google.android.gms.common.api.ApiException;
import app.api.GoogleApi;
import app.id.IdClient;
import app.id.IdFeatures;
import app.id.IdInfo;

import tasks.Task;
import tasks.Tasks;

import util.StringDecoder;

public final class PlayIdApi extends GoogleApi<Api.ApiOptions.NoOptions> implements IdClient {
    private static final Api.ClientKey<IdServiceClient> clientKey;
    private static final Api.ClientBuilder<IdServiceClient, Api.ApiOptions.NoOptions> clientBuilder;
    private static final Api<Api.ApiOptions.NoOptions> api;
    private final Context context;
    private final GoogleApiAvailability availability;

    /**
     * Requests the ID from the Play services backend.
     */
    @Override
    public final Task<IdInfo> getIdInfo() {
        // 0 is ConnectionResult.SUCCESS, meaning services are present at or above the version
        // IdServiceClient requires.
        if (availability.isGooglePlayServicesAvailable(context, 212800000) == 0) {
            // Missing features are not auto-resolved, so a device lacking REQUIRED_FEATURES gets a
            // failed task instead.
            return doRead(ApiCall.builder().setFeatures(IdFeatures.REQUIRED_FEATURES)
                .run(new IdRequestDispatcher(this))
                .setAutoResolveMissingFeatures(false)
                .setMethodKey(27601)
                .build());
        }
        // Status 17 is one of the codes IdProvider answers with the local ID.
        return Tasks.forException(new ApiException(new Status(17)));
    }

    PlayIdApi(Context context, GoogleApiAvailability googleApiAvailability) {
        super(context, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = googleApiAvailability;
    }

    static {
        // Static initialization runs before any constructor, so api is ready when the constructor
        // passes it to super.
        clientKey = new Api.ClientKey<>();
        clientBuilder = new IdServiceClientBuilder();
        api = new Api<>(StringDecoder.decode("", ""), clientBuilder, clientKey);
    }
}
