/*
 * Adapts a Room database to an androidx Function. apply casts its argument to a
 * SupportSQLiteDatabase, passes it to the database's LLI1LL method and always returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomDatabaseFunction implements Function {

    public final RoomDatabase database;

    public RoomDatabaseFunction(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object obj) {
        database.LLI1LL((SupportSQLiteDatabase) obj);
        return null;
    }
}
