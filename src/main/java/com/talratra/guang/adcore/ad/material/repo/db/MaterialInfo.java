package com.talratra.guang.adcore.ad.material.repo.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一次广告请求返回的素材记录（会话、广告源、请求与代码位）。
 */
@Entity
public class MaterialInfo {
    /**
     * Left at 0 on a new object so that Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sessionId;
    public String sourceId;
    public String requestId;
    public String placementId;
    public long insertTime;
    public long insertDayInYear;

    public String getRequestId() {
        return requestId;
    }
}
