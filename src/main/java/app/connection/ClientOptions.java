/*
 * Immutable API options holding an optional account name, compared and hashed only by that name
 * and exported as a Bundle. Instances come from ClientOptionsBuilder, whose build passes its name
 * field.
 */
package app.connection;

import android.os.Bundle;

import app.api.Api;
import util.StringDecoder;

public class ClientOptions implements Api.ApiOptions {

    private final String accountName;
    /**
     * Built once at class init; the builder's name field starts null, so toBundle on DEFAULT
     * returns an empty Bundle.
     */
    public static final ClientOptions DEFAULT = builder().build();

    public final Bundle toBundle() {
        Bundle b = new Bundle();
        String name = this.accountName;
        // A null name leaves the key out of the Bundle rather than storing a null value.
        if (name != null) {
            b.putString(StringDecoder.decode("", ""), name);
        }

        return b;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClientOptions)) {
            return false;
        }
        // Objects.equal treats two null names as equal, so two options built without a name
        // compare equal.
        return Objects.equal(this.accountName, ((ClientOptions)other).accountName);
    }

    ClientOptions(String accountName, OptionsMarker marker) {
        this.accountName = accountName;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.accountName);
    }


    public static ClientOptionsBuilder builder() {
        return new ClientOptionsBuilder(null);
    }

    public static class ClientOptionsBuilder {
        private String name;

        public ClientOptions build() {
            return new ClientOptions(name,
                    null);
        }

        ClientOptionsBuilder(BuilderMarker marker) {
            super();
        }
    }

}
