package app.installation;

/** Thrown when the locally kept id cannot be written to its preferences. */
final class StorageException extends Exception {
    StorageException(String message) {
        super(message);
    }
}
