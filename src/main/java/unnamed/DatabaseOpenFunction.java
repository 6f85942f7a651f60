package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Forwards the given SQLite database to the Room database and returns null.
public final class DatabaseOpenFunction
    implements Function
{

    public final RoomDatabase database;

    public DatabaseOpenFunction(RoomDatabase database)
    {
        super();
        this.database = database;
    }

    @Override
    public final Object apply(Object obj)
    {
        database.il1lilLL((SupportSQLiteDatabase)obj);
        return null;
    }
}
