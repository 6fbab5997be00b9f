// Stand-in for the transport context of Google's DataTransport runtime (TransportContext, not served here):
// one piece of pending work that a store.TaskStore holds and app.task.TaskHandler takes. No member of it is read.
package model;

public class BytesHelper {
}
