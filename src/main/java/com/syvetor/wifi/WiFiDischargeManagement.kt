/*
 * Keeps one shared TrafficPackageInfo in memory and as JSON in an MMKV store, using the same key
 * to pick the store and the entry. The instance loads any stored value when it is created, and
 * setConfig updates memory and storage together.
 */
package com.syvetor.wifi

import com.alibaba.fastjson.JSON
import unnamed.MmkvProvider
import unnamed.StringDecoder
import unnamed.TrafficPackageInfo

class WiFiDischargeManagement {
    companion object {
        private val cacheKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * SYNCHRONIZED lets concurrent first callers get one single instance.
         */
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WiFiDischargeManagement()
        }


        fun getInstance(): WiFiDischargeManagement = sInstance
    }

    private var config: TrafficPackageInfo? = null

    init {
        config = getConfig()
    }

    fun setConfig(config: TrafficPackageInfo) {
        this.config = config
        // The JSON copy lets a later process restore this value through getConfig.
        MmkvProvider.getDefault().getStore(cacheKey).encode(cacheKey, JSON.toJSONString(config))
    }

    // Loads the cached config from storage on first access
    fun getConfig(): TrafficPackageInfo? {
        if (config === null) {
            val str = MmkvProvider.getDefault().getStore(cacheKey).decodeString(cacheKey, "")
            config = JSON.parseObject(str, TrafficPackageInfo::class.java)
        }
        return config
    }
}
