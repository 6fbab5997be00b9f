/*
 * Identifies a connection by value. Two keys built by create with equal API, options and
 * attribution tag are equal and hash alike, so they can stand for the same map entry. The
 * constructor is private, so create is the only way to build one.
 */
package internal;

import app.api.Api;
import app.connection.Objects;

/** Identifies the connection of a {@link app.api.GoogleApi}: its API, options and attribution tag. */
public final class ApiKey<O extends Api.ApiOptions> {
    private final Api<O> api;
    private final O options;
    private final String attributionTag;

    private ApiKey(Api<O> api, O options, String attributionTag) {
        this.api = api;
        this.options = options;
        this.attributionTag = attributionTag;
    }

    public static <O extends Api.ApiOptions> ApiKey<O> create(Api<O> api, O options, String attributionTag) {
        return new ApiKey<>(api, options, attributionTag);
    }

    public final String getApiName() {
        return api.getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> other = (ApiKey<?>) obj;
        return Objects.equal(api, other.api) && Objects.equal(options, other.options)
                && Objects.equal(attributionTag, other.attributionTag);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys always land in the same
        // hash bucket.
        return Objects.hashCode(api, options, attributionTag);
    }
}
