/*
 * Single shared instance that POSTs {"count": n} to the configured stat URL and reports the result
 * through the supplied Volley listeners.
 */
package com.syvetor.basis.statistics

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject
import unnamed.ApiCallbacks
import unnamed.ConfigManager
import unnamed.RequestExecutor

/**
 * 统计数据的上报接口：把计数发到统计地址（[ConfigManager] 的设置）
 */
class StatisticNetModel private constructor() {

    fun uploadCount(count: Int, onSuccess: ApiCallbacks.ResponseListener<JSONObject>, onError: ApiCallbacks.ErrorListener) {
        val request = JsonObjectRequest(Request.Method.POST, ConfigManager.getInstance().config.statUrl,
            JSONObject().put("count", count), onSuccess, onError)
        RequestExecutor.execute(request)
    }

    companion object {
        /**
         * Built on first getInstance call; Kotlin's default lazy is synchronized, so every caller
         * gets the same instance.
         */
        private val model by lazy { StatisticNetModel() }

        fun getInstance(): StatisticNetModel = model
    }
}
