/*
 * Holds one day of steps as 24 ModuleHour records, which the constructor creates with list index
 * equal to hour. It reports them as a whole-day total, as a total up to the current minute, or as
 * a JSON summary string.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.alibaba.fastjson.serializer.SerializerFeature
import com.syvetor.basis.utils.date.DateStyle
import org.json.JSONObject
import unnamed.DateFormatter
import unnamed.StringDecoder
import java.math.BigDecimal
import java.util.Date

/**
 * @Description 算法计算当天的实际数据记录
 */
@Keep
class ModuleToday {

    @Keep
    @JSONField(name = "referenceMode")
    var referenceMode: Int = 0

    @Keep
    @JSONField(name = "createTime")
    var createTime: Long = 0

    @Keep
    @JSONField(name = "lastUpdateTime")
    var lastUpdateTime: Long = 0

    @Keep
    @JSONField(name = "stepRecord", serialzeFeatures = [SerializerFeature.DisableCircularReferenceDetect])
    var stepRecord: ArrayList<ModuleHour> = ArrayList()

    /**
     * Keys come from StringDecoder; the values are the day total, createTime as year-month-day,
     * referenceMode, and an object mapping hours "0" to "23" to hour totals.
     */
    fun formatModule(): String {
        var jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getTotalStep())
        jsonObject.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            DateFormatter.format(Date(createTime), DateStyle.YYYY_MM_DD)
        )
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), referenceMode)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject().apply {
            for (hour in 0..23) {
                put(hour.toString(), stepRecord[hour].getCurrentStep())
            }
        })
        return jsonObject.toString()
    }

    init {
        for (h in 0..23) {
            stepRecord.add(ModuleHour().apply {
                hours = h
                for (m in 0..59) {
                    stepMinute[m] = 0.00
                }
            })
        }
    }

    /**
     * Truncates each hour to an int before adding, so two hours of 10.5 give 20 here, whereas a
     * single truncation of their sum would give 21.
     */
    fun getTotalStep(): Int {
        var totalSteps = 0
        for (h in 0..23) {
            val hour = stepRecord[h]
            totalSteps += hour.getCurrentStep()
        }
        return totalSteps
    }

    fun getCurrentStep(): Int {
        var totalSteps = BigDecimal(0)
        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        val hour = DateFormatter.getHour(date)
        val minute = DateFormatter.getMinute(date)
        if (hour >= 0) {
            for (h in 0..hour) {
                val hourModule = stepRecord[h]
                // Earlier hours scan keys 0 to 60, and the null check skips the absent key 60; the
                // current hour stops at the current minute, so at 02:15 hour 2 counts minutes 0 to
                // 15.
                val maxMinute = if (h == hour) minute else 60
                for (m in 0..maxMinute) {
                    hourModule.stepMinute[m]?.apply {
                        totalSteps = totalSteps.plus(this.toBigDecimal())
                    }
                }
            }
        }
        return totalSteps.toInt()
    }

}
