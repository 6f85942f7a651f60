/*
 * Room-style data access object for Stat rows: it maps each Stat to and from seven SQL columns and
 * runs every write between beginTransaction and endTransaction. The constructor builds one
 * insertion adapter and two shared statements whose compiled forms are reused across calls. Each
 * write method acquires or compiles a statement, executes it inside a transaction, and releases
 * shared statements afterwards. Reads go through a pooled RoomSQLiteQuery and a cursor that is
 * closed in a finally block. The two list-based updates build their SQL at call time with one
 * placeholder per id.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Every public method first calls assertNotSuspendingTransaction, so none of them may run inside a
 * suspending Room transaction on the calling thread.
 */
public final class StatDao implements StatEventDao {
    private final RoomDatabase database;
    /**
     * Binds a Stat into the insert statement; its column positions 1 to 7 must match the
     * placeholders in the SQL returned by its createQuery.
     */
    private final EntityInsertionAdapter<Stat> insertAdapter;
    /**
     * Compiled once and reused; acquire and release must be paired, or the statement stays held
     * and is not available to the next caller.
     */
    private final SharedSQLiteStatement deleteUploadedStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public StatDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Stat>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Stat value) {
                // The int id is widened for bindLong. The nullable text columns bind NULL
                // explicitly because bindString does not accept a null value.
                stmt.bindLong(1, (long)value.id);
                if (value.sessionId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sessionId);
                }

                if (value.eventName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.eventName);
                }

                if (value.content == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.content);
                }

                stmt.bindLong(5, value.statCacheTime);
                // Booleans are stored as the integers 1 or 0; getUnuploadedStats reads any
                // non-zero value back as true.
                stmt.bindLong(6, value.uploadEnable ? 1L : 0L);
                stmt.bindLong(7, value.uploadSuccess ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // SQL for the insert; the adapter compiles it once and reuses the compiled
                // statement for every insert call.
                return StringDecoder.decode(new byte[]{},new byte[]{});
            }
        };
        this.deleteUploadedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{},new byte[]{});
                return StringDecoder.decode(new byte[]{},new byte[]{});
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{},new byte[]{});
                return StringDecoder.decode(new byte[]{},new byte[]{});
            }
        };
    }

    /**
     * No type converters are needed because every Stat field maps directly to an SQLite integer or
     * text value.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void resetUploadFlags() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only in finally,
        // after endTransaction, so a failing update still frees it.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the update back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }

    }

    @Override
    public List<Stat> getUnuploadedStats() {
        StringDecoder.decode(new byte[]{},new byte[]{});
        String _sql = StringDecoder.decode(new byte[]{},new byte[]{});
        // Acquired with zero bind arguments because the query takes no parameters.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        List<Stat> stats;
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // instead of reading from a wrong position.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder.decode(new byte[]{},new byte[]{}));
            int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder.decode(new byte[]{},new byte[]{}));
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
            int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder.decode(new byte[]{},new byte[]{}));
            int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder.decode(new byte[]{},new byte[]{}));
            int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder.decode(new byte[]{},new byte[]{}));
            // Pre-sized to the row count. A query with no rows yields an empty list, never null.
            List<Stat> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                Stat _item = new Stat();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _item.sessionId = null;
                } else {
                    _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }

                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _item.eventName = null;
                } else {
                    _item.eventName = _cursor.getString(_cursorIndexOfEventName);
                }

                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfContent);
                }

                _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                _item.uploadEnable = _cursor.getInt(_cursorIndexOfUploadEnable) != 0;
                _item.uploadSuccess = _cursor.getInt(_cursorIndexOfUploadSuccess) != 0;
                _result.add(_item);
            }

            stats = _result;
        } finally {
            // The cursor is closed and the query is returned to Room's pool even when a column
            // lookup throws.
            _cursor.close();
            _statement.release();
        }

        return stats;
    }

    @Override
    public int countUnuploaded() {
        StringDecoder.decode(new byte[]{},new byte[]{});
        String _sql = StringDecoder.decode(new byte[]{},new byte[]{});
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        int count;
        try {
            int _result;
            // Reads the first column of the first row; if the query returns no row, the count
            // falls back to 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            count = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return count;
    }

    @Override
    public void insertStat(Stat stat) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // A single insert still runs in its own transaction, so it is committed only if the
            // adapter returns normally.
            this.insertAdapter.insert(stat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void insertStats(List<Stat> stats) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // All rows go in through one transaction. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row from
            // this list.
            this.insertAdapter.insert(stats);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void markAsUploading(List<String> ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        // One placeholder per id, so the SQL text changes with the list size and is compiled on
        // every call. For ids ["a","b"], two placeholders are written and the loop binds "a" at
        // index 1 and "b" at index 2.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;

        // Bind indexes are 1-based and advance once per element, including null elements, which
        // bind SQL NULL.
        for(Iterator<String> iterator = ids.iterator(); iterator.hasNext(); ++_argIndex) {
            String _item = iterator.next();
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
        }

        // Only the execution runs inside the transaction; compiling and binding happen before it.
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void markUploaded(List<String> ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Uses the same placeholder and binding scheme as markAsUploading, with its own prefix and
        // suffix.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;

        for(Iterator<String> iterator = ids.iterator(); iterator.hasNext(); ++_argIndex) {
            String _item = iterator.next();
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void deleteUploaded() {
        this.database.assertNotSuspendingTransaction();
        // Uses the same acquire, execute-in-transaction and release-in-finally order as
        // resetUploadFlags, but on the other shared statement.
        SupportSQLiteStatement stmt = this.deleteUploadedStatement.acquire();
        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteUploadedStatement.release(stmt);
        }

    }
}
