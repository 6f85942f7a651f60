/*
 * Concrete Room database for the Stat table. createOpenHelper builds the table on first open, and
 * the open hook starts change tracking. clearAllTables empties the table in a transaction. statDao
 * lazily builds a single StatDao shared by all callers.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.StatDao;
import unnamed.StatEventDao;

/**
 * What Room's annotation processor generates for {@link StatDatabase} (Room.databaseBuilder loads it by name);
 * the DAO is the first commit's generated {@link StatDao}.
 */
public final class StatDatabase_Impl extends StatDatabase {
    /**
     * Volatile so the instance built under the lock below is fully seen by other threads.
     */
    private volatile StatEventDao _statDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Schema version 1 with a fixed identity string. Room compares this string with the one
        // stored in the database file when it opens.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The columns match Stat's fields. Booleans and the long are non-null integers,
                // and the id auto-increments.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_stat_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT, `event_name` TEXT, `content` TEXT, `stat_cache_time` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `table_stat_event`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Without this call the invalidation tracker below would not see table changes.
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Always reports the schema as valid, so no columns are checked.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "table_stat_event_v1", "table_stat_event_v1");
        // Uses the configured SQLite helper factory and database name, with the callback above.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only table_stat_event is observed for changes.
        return new InvalidationTracker(this, "table_stat_event");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, endTransaction in finally runs without the success mark, so
            // the delete is rolled back.
            beginTransaction();
            db.execSQL("DELETE FROM `table_stat_event`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public StatEventDao statDao() {
        // Double-checked locking: the lock is taken only while the object is still missing, and
        // every later call returns the same StatDao.
        if (_statDao == null) {
            synchronized (this) {
                if (_statDao == null) {
                    _statDao = new StatDao(this);
                }
            }
        }
        return _statDao;
    }
}
