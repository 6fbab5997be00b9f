package app.id;

import tasks.Task;

/** Gives the installation id of the app. */
public interface IdClient {
    Task<IdInfo> getIdInfo();
}
