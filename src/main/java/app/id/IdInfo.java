/*
 * Holds an installation id string and its integer scope, both fixed at construction and returned
 * unchanged by the getters.
 */
package app.id;

/** An installation id and its scope. */
public final class IdInfo {
    private final String id;
    private final int scope;

    public IdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public final String getId() {
        return id;
    }

    public final int getScope() {
        return scope;
    }
}
