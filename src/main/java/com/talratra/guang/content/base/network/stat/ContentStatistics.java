/*
 * Builds one content stat event as a JSON object and posts it through ContentSdk.report. The body
 * holds the same properties object that config and put later write into, so keys added after
 * construction still appear in what request23 sends. Call newRequest, then any number of config or
 * put calls, then request23 last.
 */
package com.talratra.guang.content.base.network.stat;

import com.talratra.guang.content.base.model.ContentConfig;
import com.talratra.guang.content.core.ContentSdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容统计：newRequest(事件名) 后依次写入内容位配置与附加字段，request23() 上报
 */
public class ContentStatistics {
    private final JSONObject body = new JSONObject();
    private final JSONObject properties = new JSONObject();

    /**
     * Failures here are swallowed, leaving a body that may be missing "event" or "properties".
     */
    private ContentStatistics(String event) {
        try {
            body.put("event", event);
            body.put("properties", properties);
        } catch (JSONException ignored) {
        }
    }

    public static ContentStatistics newRequest(String event) {
        return new ContentStatistics(event);
    }

    /**
     * A null config adds nothing. Each field goes through put, so null fields are left out rather
     * than written as JSON null.
     */
    public ContentStatistics config(ContentConfig config) {
        if (config == null) {
            return this;
        }
        put("content_pos_id", config.contentPosId);
        put("content_pos_name", config.contentPosName);
        put("prd_id", config.prdId);
        // The list is wrapped in a JSONArray so that it is sent as an array rather than as the
        // list's toString text.
        put("channel_ids", config.channelIds == null ? null : new JSONArray(config.channelIds));
        put("session_id", config.getSessionId());
        put("platform", config.platform);
        put("type", config.type);
        put("style", config.style);
        put("source_id", config.sourceId);
        return this;
    }

    /**
     * A null value removes the key instead of storing null. Values JSONObject rejects, such as
     * NaN, are silently dropped.
     */
    public ContentStatistics put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    /**
     * Sends the body in the state it is in at this moment; it returns at once, and the POST runs
     * asynchronously.
     */
    public void request23() {
        ContentSdk.report(body);
    }
}
