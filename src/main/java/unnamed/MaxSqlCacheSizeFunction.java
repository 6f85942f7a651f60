/*
 * Wraps a cache size as a Function that, applied to a SupportSQLiteDatabase, passes the size and
 * database to Room's setMaxSqlCacheSize helper and always returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MaxSqlCacheSizeFunction implements Function
{
    public final int maxCacheSize;

    public MaxSqlCacheSizeFunction(final int maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }

    @Override
    public final Object apply(final Object o) {
        // Any input that is not a SupportSQLiteDatabase fails here with ClassCastException.
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setMaxSqlCacheSize$11(this.maxCacheSize, (SupportSQLiteDatabase)o);
        return null;
    }
}
