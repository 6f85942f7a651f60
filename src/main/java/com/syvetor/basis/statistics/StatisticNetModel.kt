package com.syvetor.basis.statistics

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject
import unnamed.ApiCallbacks
import unnamed.AppContextHolder
import unnamed.ConfigManager
import unnamed.DebugConfig
import unnamed.DeviceInfoHelper2
import unnamed.RequestExecutor

/**
 * 统计数据的上报接口：带上设备信息把计数发到统计地址（[ConfigManager] 的设置）
 */
class StatisticNetModel private constructor() {

    fun uploadCount(count: Int, onSuccess: ApiCallbacks.ResponseListener<JSONObject>, onError: ApiCallbacks.ErrorListener) {
        val context = AppContextHolder.getContext()
        val body = DeviceInfoHelper2.buildDeviceInfoWithPhone(context).put("count", count)
        val request = JsonObjectRequest(Request.Method.POST, ConfigManager.getInstance().config.statUrl,
            DeviceInfoHelper2.wrapDataJson(body, DebugConfig.isDebug()), onSuccess, onError)
        RequestExecutor.execute(request)
    }

    companion object {
        private val model by lazy { StatisticNetModel() }

        fun getInstance(): StatisticNetModel = model
    }
}
