/*
 * Holds one hour of steps as 60 minute slots, keyed 0 to 59 and each starting at 0.0, and sums
 * them into an integer hour total; the ordering lets hour records sit in sorted sets.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.alibaba.fastjson.serializer.SerializerFeature
import unnamed.DateUtils3
import java.math.BigDecimal
import java.util.HashMap

@Keep
class ModuleHour : Comparable<ModuleHour> {

    @Keep
    @JSONField(name = "hours")
    var hours: Int = 0

    @Keep
    @JSONField(name = "stepMinute", serialzeFeatures = [SerializerFeature.DisableCircularReferenceDetect])
    val stepMinute = HashMap<Int, Double>()

    @Keep
    @JSONField(name = "createTime")
    var createTime: Long = 0

    @Keep
    @JSONField(name = "hasFill")
    var hasFill: Boolean = false

    init {
        for (m in 0..59) {
            stepMinute[m] = 0.00
        }
    }

    /**
     * Adds the slots as BigDecimal rather than as doubles, then truncates: sixty slots of 5.55
     * give 333, and a sum of 10.9 gives 10.
     */
    fun getCurrentStep(): Int {
        var totalSteps = BigDecimal(0)
        for (m in 0..59) {
            stepMinute[m]?.apply {
                totalSteps = totalSteps.plus(this.toBigDecimal())
            }
        }
        return totalSteps.toInt()
    }

    /**
     * Within one day, as DateUtils3.isSameDay decides, orders by hour only; across days it orders
     * by createTime.
     */
    override fun compareTo(other: ModuleHour): Int {
        return if (DateUtils3.isSameDay(createTime, other.createTime)) {
            if (hours == other.hours) {
                0
            } else if (hours > other.hours) {
                1
            } else {
                -1
            }
        } else {
            createTime.compareTo(other.createTime)
        }
    }
}
