/*
 * Room DAO for the stat event table that drives a two-flag upload cycle. is_upload marks rows
 * claimed for an upload and uploaded marks rows whose upload was confirmed. Callers fetch up to
 * 200 unclaimed rows, claim them by session id and confirm them after upload. resetUploadFlags
 * frees rows that were claimed but never confirmed, and deleteUploaded removes the confirmed ones.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

@Dao
public interface StatEventDao {

    /**
     * REPLACE overwrites any existing row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStats(List<Stat> stats);

    /**
     * Caps each batch at 200 rows, while countUnuploaded reports the whole backlog.
     */
    @Query("SELECT * FROM table_stat_event WHERE is_upload = 0 LIMIT 200")
    List<Stat> getUnuploadedStats();

    @Query("SELECT count(*) From  table_stat_event WHERE is_upload = 0")
    int countUnuploaded();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStat(Stat stat);

    /**
     * Matches rows by session_id, so every row that shares a listed session id gets flagged, not
     * just the fetched ones.
     */
    @Query("UPDATE table_stat_event SET is_upload = 1 WHERE session_id IN (:stats)")
    void markAsUploading(List<String> stats);

    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE is_upload = 1 AND uploaded = 0")
    void resetUploadFlags();

    @Query("UPDATE table_stat_event SET uploaded = 1 WHERE session_id IN (:stats)")
    void markUploaded(List<String> stats);

    @Query("DELETE FROM table_stat_event WHERE uploaded = 1")
    void deleteUploaded();
}
