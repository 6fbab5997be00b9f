/*
 * Room database implementation of FoodBag for a single `Item` table at schema version 2. Callers
 * get one lazily created ItemDao_Impl shared by all threads. Opening the database goes through a
 * RoomOpenHelper delegate that creates or drops tables, checks the live `Item` schema against the
 * expected one, and passes create, open and destructive-migration events to each registered
 * callback. clearAllTables empties `Item` outside the main thread, and no auto-migrations or specs
 * are declared.
 */
package com.lorvarel.fast.mouse;

import app.db2.ItemDao;
import app.db2.ItemDao_Impl;
import androidx.room.util.TableInfo;
import app.db.TableInfoReader;
import androidx.room.util.DBUtil;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;

import util.StringDecoder;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FoodBag_Impl extends FoodBag {

    /**
     * Volatile so the double-checked lock in itemDao hands other threads a fully built DAO.
     */
    private volatile ItemDao cachedDao;

    @Override
    public ItemDao itemDao() {
        // Fast path once the DAO exists: it returns without taking the lock.
        if (cachedDao != null) {
            return cachedDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one instance.
            if (cachedDao == null) {
                cachedDao = new ItemDao_Impl(this);
            }
            return cachedDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Clearing blocks on disk I/O, so it is refused on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached; endTransaction in
            // finally rolls it back if execSQL throws.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Item`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The cursor is closed at once because only the checkpoint's side effect is wanted; it
            // runs after the transaction ends so the cleared pages reach the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, 
                        StringDecoder.decode("", ""));
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _config) {
        // 2 is the schema version; the two strings after the delegate are the identity and legacy
        // hashes that RoomOpenHelper checks against the stored ones.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(_config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only for a new database file, before the onCreate callbacks below.
                _db.execSQL(StringDecoder.decode("",
                         ""));
                _db.execSQL(StringDecoder.decode("",
                         ""));
                _db.execSQL(StringDecoder.decode("",
                         ""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration; each callback is told only after the statement
                // has run on _db.
                _db.execSQL(StringDecoder.decode("", ""));
                if (FoodBag_Impl.this.mCallbacks != null) {
                    // The size is read once, so callbacks added during the loop are not called.
                    for (int _i = 0, _size = FoodBag_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        FoodBag_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (FoodBag_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = FoodBag_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        FoodBag_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker is set up before user
                // callbacks run, so those callbacks can already use the database.
                FoodBag_Impl.this.mDatabase = _db;
                FoodBag_Impl.this.internalInitInvalidationTracker(_db);
                if (FoodBag_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = FoodBag_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        FoodBag_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // After any migration, Room's FTS content-sync triggers are dropped from the
                // database.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns, all NOT NULL: the first has primary-key position 1 and the
                // other two have 0, so the key is that one column.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
                _columns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                _columns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _info = new TableInfo(StringDecoder.decode("", ""), _columns, _foreignKeys, _indices);
                // The expected table is compared with what TableInfoReader.load reads from the
                // live database, so any change in columns, keys or indices makes validation fail.
                final TableInfo _existing = TableInfoReader.load(_db, StringDecoder.decode("", ""));
                if (!_info.equals(_existing)) {
                    // The failure message joins the expected TableInfo and the found one, so a
                    // mismatch can be diagnosed from the text alone.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("",
                             "") + _info + StringDecoder.decode("", "") + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The helper keeps the configured database name and uses the RoomOpenHelper above as its
        // callback; the configured factory then builds it.
        final SupportSQLiteOpenHelper.Configuration _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(_config.context).name(_config.name).callback(_openCallback).build();
        return _config.sqliteOpenHelperFactory.create(_sqliteBuilder);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ItemDao is the only DAO, so it is the only entry, mapped to the converters its
        // implementation reports.
        _typeConvertersMap.put(ItemDao.class, ItemDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list: the database declares no auto-migrations, whatever specs are passed in.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
             ) {
        final HashSet<Class<? extends AutoMigrationSpec>> _specsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _specsSet;
    }
}
