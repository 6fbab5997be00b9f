package internal;

import app.api.Api;
import app.api.ClientRegistry;
import app.api.GoogleApi;

/** The client registry entry of an API used through its {@link GoogleApi}. */
public final class ApiBackedClient<O extends Api.ApiOptions> extends ClientRegistry {
    private final GoogleApi<O> api;

    public ApiBackedClient(GoogleApi<O> api) {
        this.api = api;
    }
}
