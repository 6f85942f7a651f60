/*
 * Room auto-migration hook taking a spec and database; migrate does nothing.
 */
package unnamed;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigration {

    public static void migrate(AutoMigrationSpec spec, SupportSQLiteDatabase db) {
    }

}
