/*
 * Room database at schema version 1 whose only table holds Stat rows. statDao() gives its access
 * object.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatEventDao;

/**
 * 统计事件缓存库。Room 的注解处理器不在构建中运行，其生成部分写在 {@link StatDatabase_Impl}。
 */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    public abstract StatEventDao statDao();
}
