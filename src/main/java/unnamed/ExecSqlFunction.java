/*
 * Captures a SQL statement and its bind arguments as a Function, so they can be run later against
 * whatever database object is passed to apply.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {
   public final String sql;
   public final Object[] bindArgs;

   public ExecSqlFunction(String sql, Object[] bindArgs) {
      this.sql = sql;
      this.bindArgs = bindArgs;
   }

   @Override
   public final Object apply(Object database) {
      // The argument must be a SupportSQLiteDatabase or the cast throws; the result is always
      // null.
      AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$execSQL$8(this.sql, this.bindArgs, (SupportSQLiteDatabase) database);
      return null;
   }
}
