/*
 * Implements ItemDao on a RoomDatabase using three prepared pieces built once in the constructor.
 * There is an insertion adapter binding id, name and timestamp; a deletion adapter binding only
 * the id; and a shared statement for deleting by age. insert runs on Room's coroutine path inside
 * its own transaction. deleteAll and deleteOlderThan block the caller and wrap their writes in a
 * transaction, and getEntriesSince runs a one-argument query and maps each row back into an Item.
 */
package app.db2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import util.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ItemDao_Impl implements ItemDao {
    private final EntityInsertionAdapter<Item> insertionAdapter;

    private final SharedSQLiteStatement deleteOlderStatement;

    private final RoomDatabase db;

    private final EntityDeletionOrUpdateAdapter<Item> deleteAdapter;

    public ItemDao_Impl(final RoomDatabase db) {
        this.db = db;
        // Binds positions 1 to 3 as id, name, timestamp; this order must match the placeholders in
        // the insert text.
        this.insertionAdapter = new EntityInsertionAdapter<Item>(db) {
            @Override
            public String createQuery() {
                final String query = StringDecoder.decode("",
                        "");
                return query;
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Item value) {
                // Null fields are bound as SQL NULL because bindString does not take null.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getTimestamp());
            }
        };
        // Binds only the id, at position 1, so rows are matched on the key alone.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Item>(db) {
            @Override
            public String createQuery() {
                final String query = StringDecoder.decode("", "");
                return query;
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Item value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // The statement is compiled once and lent out through acquire and release.
        this.deleteOlderStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringDecoder.decode("", "");
                final String query = StringDecoder.decode("", "");
                return query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final Item item, final Continuation<? super Unit> $completion) {
        // Runs the callable off the caller's thread with inTransaction true and suspends until it
        // finishes, passing the result to the continuation.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // setTransactionSuccessful must come before endTransaction for the insert to
                // commit; if insert throws, endTransaction rolls it back.
                db.beginTransaction();
                try {
                    insertionAdapter.insert(item);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void deleteAll(final List<Item> items) {
        // Room throws here when called from inside a suspending transaction on this thread.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Deletes each item by id inside one transaction, so either all the deletes commit or
            // none do.
            this.deleteAdapter.handleMultiple(items);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteOlderThan(final long olderThan) {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before binding and released in finally, so it returns to the
        // pool even when the update throws.
        final SupportSQLiteStatement stmt = this.deleteOlderStatement.acquire();
        stmt.bindLong(1, olderThan);
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteOlderStatement.release(stmt);
        }
    }

    @Override
    public List<Item> getEntriesSince(final long olderThan) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        // Takes a query object sized for one bound argument; it is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, olderThan);
        this.db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final String idColumn = StringDecoder.decode("", "");
            final String nameColumn = StringDecoder.decode("", "");
            final String timestampColumn = StringDecoder.decode("", "");
            // Throws when the result lacks a column, so a mismatch between the query and Item
            // fails loudly instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, idColumn);
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, nameColumn);
            final int _cursorIndexOftimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, timestampColumn);
            // Pre-sized to the row count.
            final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Item item;
                final String _tmpId;
                // The isNull checks keep NULL id and name as null in the Item.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                item = new Item(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                item.setName(_tmpName);
                final long _tmptimestamp;
                _tmptimestamp = _cursor.getLong(_cursorIndexOftimestamp);
                item.setTimestamp(_tmptimestamp);
                _result.add(item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
