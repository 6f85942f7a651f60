/*
 * One row of table_stat_event as mapped by Room. Booleans and the long are stored as non-null
 * integers, and the strings may be null.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一条待上报的统计事件。
 */
@Entity(tableName = "table_stat_event")
public class Stat {
    /**
     * Inserting with id 0 lets the database assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "session_id")
    public String sessionId;
    @ColumnInfo(name = "event_name")
    public String eventName;
    public String content;
    @ColumnInfo(name = "stat_cache_time")
    public long statCacheTime;
    /** 已取出上报（上报中） */
    @ColumnInfo(name = "is_upload")
    public boolean uploadEnable;
    /** 上报成功 */
    @ColumnInfo(name = "uploaded")
    public boolean uploadSuccess;
}
