package app.db2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import r0.f_2;
import r0.j_2;
import r0.k_2;
import r0.m0_2;
import r0.p0_2;
import r0.s0_2;

import util.StringDecoder;

import z8.v_2;

public final class ItemDao implements ItemDataAccess {
    private final k_2<Item> insertionAdapter;

    private final s0_2 clearStatement;

    private final m0_2 db;

    private final j_2<Item> deleteAdapter;

    public ItemDao(final m0_2 db) {
        this.db = db;
        this.insertionAdapter = new k_2<Item>(db) {
            @Override
            public String e() {
                final String query = StringDecoder.decode("",
                        "");
                return query;
            }

            @Override
            public void i(final v0.k_2 stmt, final Item value) {
                if (value.getId() == null) {
                    stmt.H2(1);
                } else {
                    stmt.H1(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.H2(2);
                } else {
                    stmt.H1(2, value.getName());
                }
                stmt.K4(3, value.getTimestamp());
            }
        };
        this.deleteAdapter = new j_2<Item>(db) {
            @Override
            public String e() {
                final String query = StringDecoder.decode("", "");
                return query;
            }

            @Override
            public void i(final v0.k_2 stmt, final Item value) {
                if (value.getId() == null) {
                    stmt.H2(1);
                } else {
                    stmt.H1(1, value.getId());
                }
            }
        };
        this.clearStatement = new s0_2(db) {
            @Override
            public String e() {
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
    public Object insert(final Item item, final e9.d_2<? super v_2> $completion) {
        return f_2.a(this.db, true, new Callable<v_2>() {
            @Override
            public v_2 call() {
                db.e();
                try {
                    insertionAdapter.j(item);
                    db.B();
                    return v_2.a;
                } finally {
                    db.i();
                }
            }
        }, $completion);
    }

    @Override
    public void deleteAll(final List<Item> items) {
        this.db.d();
        this.db.e();
        try {
            this.deleteAdapter.k(items);
            this.db.B();
        } finally {
            this.db.i();
        }
    }

    @Override
    public void deleteById(final long olderThan) {
        this.db.d();
        final v0.k_2 stmt = this.clearStatement.b();
        stmt.K4(1, olderThan);
        this.db.e();
        try {
            stmt.h2();
            this.db.B();
        } finally {
            this.db.i();
            this.clearStatement.h(stmt);
        }
    }

    @Override
    public List<Item> getEntriesSince(final long olderThan) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final p0_2 _statement = p0_2.e(_sql, 1);
        int _argIndex = 1;
        _statement.K4(_argIndex, olderThan);
        this.db.d();
        final Cursor _cursor = t0.b_2.b(this.db, _statement, false, null);
        try {
            final String assetFilename = StringDecoder.decode("", "");
            final String assetFilename2 = StringDecoder.decode("", "");
            final String assetFilename3 = StringDecoder.decode("", "");
            final int _cursorIndexOfId = t0.a_2.e(_cursor, assetFilename);
            final int _cursorIndexOfName = t0.a_2.e(_cursor, assetFilename2);
            final int _cursorIndexOftimestamp = t0.a_2.e(_cursor, assetFilename3);
            final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Item item;
                final String _tmpId;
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
            _cursor.close();
            _statement.h();
        }
    }
}
