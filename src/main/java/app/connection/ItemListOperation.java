/*
 * Submits an ItemListParcel and returns a Task that completes without a value.
 */
package app.connection;

import tasks.Task;

public interface ItemListOperation {

    Task<Void> submit(ItemListParcel parcel);
}
