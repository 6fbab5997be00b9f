/*
 * Holds the values a client is built with, filled in through the Builder or the package-private
 * constructor. Everything is fixed at construction except the session id, which starts null and is
 * set later through setSessionId.
 */
package app.connection;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** What a client is built with: the account and scopes it acts for, the real client's names, its sign-in session. */
public final class ClientSettings {
    private final Account account;
    private final Set<Scope> scopes;
    private final String realClientPackageName;
    private final String realClientClassName;
    private final Parcelable signInOptions;
    private Integer sessionId;

    ClientSettings(Account account, Set<Scope> scopes, String realClientPackageName, String realClientClassName, Parcelable signInOptions) {
        this.account = account;
        // A null scope set becomes an empty set; otherwise the settings keep a read-only view of
        // the given set, not a copy, so later changes to that set still show here.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }

    public final Account getAccount() {
        return account;
    }

    public final Set<Scope> getScopes() {
        return scopes;
    }

    public final String getRealClientPackageName() {
        return realClientPackageName;
    }

    public final String getRealClientClassName() {
        return realClientClassName;
    }

    public final Parcelable getSignInOptions() {
        return signInOptions;
    }

    /** Returns the sign-in options the settings carry for a sign-in request. */
    public final Parcelable validate() {
        return signInOptions;
    }

    public final Integer getSessionId() {
        return sessionId;
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public static final class Builder {
        private Account account;
        private Set<Scope> scopes;
        private String packageName;
        private String className;

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public final Builder setScopes(Set<Scope> scopes) {
            // Scopes accumulate: each call adds to the set from earlier calls instead of replacing
            // it, and a null argument throws from addAll.
            if (this.scopes == null) {
                this.scopes = new HashSet<>();
            }
            this.scopes.addAll(scopes);
            return this;
        }

        public final Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public final Builder setClassName(String className) {
            this.className = className;
            return this;
        }

        public final ClientSettings build() {
            // Builder-made settings always have null sign-in options, so validate and
            // getSignInOptions return null for them. The builder's own scope set is wrapped, so
            // scopes added to this builder afterwards also appear in settings already built.
            return new ClientSettings(account, scopes, packageName, className, null);
        }
    }
}
