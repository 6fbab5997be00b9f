package com.lorvarel.fast.mouse;

import app.db2.ItemDao;
import dao.SessionDao;
import app.db.CacheSnapshot;
import db.SchemaCreator;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.MigrationStep;

import storage.OpenCallback;
import storage.QuickMemo;
import storage.StoreConfig;

import util.StringDecoder;

import connection.BaseConnectionManager;
import connection.Connection;

public final class FoodBag_Impl extends FoodBag {

    private volatile SessionDao cachedDao;

    @Override
    public SessionDao getSession() {
        if (cachedDao != null) {
            return cachedDao;
        }
        synchronized (this) {
            if (cachedDao == null) {
                cachedDao = new ItemDao(this);
            }
            return cachedDao;
        }
    }

    @Override
    protected QuickMemo createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new QuickMemo(this, _shadowTablesMap, _viewTables, 
                        StringDecoder.decode("", ""));
    }

    @Override
    protected BaseConnectionManager createOpenHelper(StoreConfig _config) {
        final OpenCallback _openCallback = new OpenCallback(_config, new OpenCallback.Delegate(2) {
            @Override
            public void createAllTables(Connection _db) {
                _db.execute(StringDecoder.decode("",
                         ""));
                _db.execute(StringDecoder.decode("",
                         ""));
                _db.execute(StringDecoder.decode("",
                         ""));
            }

            @Override
            public void dropAllTables(Connection _db) {
                _db.execute(StringDecoder.decode("", ""));
                if (FoodBag_Impl.this.callbacks != null) {
                    for (int _i = 0, _size = FoodBag_Impl.this.callbacks.size(); _i < _size; _i++) {
                        FoodBag_Impl.this.callbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(Connection _db) {
                if (FoodBag_Impl.this.callbacks != null) {
                    for (int _i = 0, _size = FoodBag_Impl.this.callbacks.size(); _i < _size; _i++) {
                        FoodBag_Impl.this.callbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(Connection _db) {
                FoodBag_Impl.this.database = _db;
                FoodBag_Impl.this.internalInit(_db);
                if (FoodBag_Impl.this.callbacks != null) {
                    for (int _i = 0, _size = FoodBag_Impl.this.callbacks.size(); _i < _size; _i++) {
                        FoodBag_Impl.this.callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(Connection _db) {
            }

            @Override
            public void onPostMigrate(Connection _db) {
                SchemaCreator.createTables(_db);
            }

            @Override
            public OpenCallback.CheckResult onValidateSchema(Connection _db) {
                final HashMap<String, CacheSnapshot.PageEntry> _columns = new HashMap<String, CacheSnapshot.PageEntry>(3);
                _columns.put(StringDecoder.decode("", ""), new CacheSnapshot.PageEntry(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                _columns.put(StringDecoder.decode("", ""), new CacheSnapshot.PageEntry(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columns.put(StringDecoder.decode("", ""), new CacheSnapshot.PageEntry(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                final HashSet<CacheSnapshot.SectionEntry> _foreignKeys = new HashSet<CacheSnapshot.SectionEntry>(0);
                final HashSet<CacheSnapshot.GroupEntry> _indices = new HashSet<CacheSnapshot.GroupEntry>(0);
                final CacheSnapshot _info = new CacheSnapshot(StringDecoder.decode("", ""), _columns, _foreignKeys, _indices);
                final CacheSnapshot _existing = CacheSnapshot.read(_db, StringDecoder.decode("", ""));
                if (!_info.equals(_existing)) {
                    return new OpenCallback.CheckResult(false, StringDecoder.decode("",
                             "") + _info + StringDecoder.decode("", "") + _existing);
                }
                return new OpenCallback.CheckResult(true, null);
            }
        }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        final BaseConnectionManager.Builder _sqliteBuilder = BaseConnectionManager.Builder.of(_config.context).name(_config.name).callback(_openCallback).build();
        return _config.factory.create(_sqliteBuilder);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SessionDao.class, ItemDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public List<MigrationStep> getAutoMigrations(
            Map<Class<Object>, Object> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs(
             ) {
        final HashSet<Class<Object>> _specsSet = new HashSet<Class<Object>>();
        return _specsSet;
    }
}
