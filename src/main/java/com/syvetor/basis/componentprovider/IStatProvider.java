/*
 * Reports app opens, user activity and usage time; reportUsage delivers its outcome through a
 * success callback with a JSONObject or an error callback with the Throwable.
 */
package com.syvetor.basis.componentprovider;

import org.json.JSONObject;

import java.util.Map;

import unnamed.ResultCallback;

/**
 * 启动和活跃统计
 */
public interface IStatProvider {

    void openApp();

    void reportUserActive();

    /** 上报使用时长（秒），extra 一并上报 */
    void reportUsage(boolean loggedInToday, int seconds, Map<String, String> extra, ResultCallback<JSONObject> onSuccess, ResultCallback<Throwable> onError);
}
