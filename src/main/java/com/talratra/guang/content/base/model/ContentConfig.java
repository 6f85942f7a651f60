/*
 * Content position settings that ContentStatistics.config copies into a stat event. The public
 * fields are read directly, and any left null are dropped from the report.
 */
package com.talratra.guang.content.base.model;

import java.util.List;

/**
 * 内容位配置，随每次内容统计一起上报
 */
public class ContentConfig {
    public String contentPosId;
    public String contentPosName;
    public String prdId;
    public List<String> channelIds;
    public String platform;
    public String type;
    public String style;
    public String sourceId;
    private String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
