// Stand-in for the event store of Google's DataTransport runtime (EventStore, not served here): the store of
// pending work that app.task.TaskRunner drains. Only the member its callers use.
package store;

import model.BytesHelper;

public interface TaskStore {

  Iterable<BytesHelper> loadAll();
}
