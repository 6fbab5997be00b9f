package app.connection;

/** Marks the service connections that the binding supervisor manages itself, so connection tracking leaves them alone. */
public interface ServiceConnectionMarker {
}
