/*
 * A Function that, when applied to a SupportSQLiteDatabase, passes its stored pageSize to
 * AutoClosingRoomOpenHelper's setPageSize lambda and then returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LilliL implements Function {
    public final long pageSize;

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the argument is not a SupportSQLiteDatabase.
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setPageSize$3(this.pageSize, (SupportSQLiteDatabase) obj);
        return null;
    }

    public LilliL(long j) {
        this.pageSize = j;
    }
}
