/*
 * Holds one step-counter snapshot that fastjson reads and writes under fixed JSON field names. A
 * value of -1 marks a field as unset, and effective() reports whether every tracked field holds a
 * usable value.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syvetor.basis.utils.date.DateStyle
import java.util.Date
import unnamed.DateFormatter
import unnamed.StringDecoder

@Keep
class SensorCounter {
    /**
     * Holds SystemClock.elapsedRealtime() from the last update. After a restore it is compared
     * with the current value to detect a reboot.
     */
    @Keep
    @JSONField(name = "elapsedRealtime")
    var elapsedRealtime: Long = 0
    /**
     * Raw sensor total at the latest update, or -1 before the first one.
     */
    @Keep
    @JSONField(name = "counterStep")
    var counterStep = -1.0
    @Keep
    @JSONField(name = "stepOffset")
    var stepOffset = -1.0
    @Keep
    @JSONField(name = "lastCounterStep")
    var lastCounterStep = -1.0
    /**
     * Wall-clock time of the latest update in epoch milliseconds, despite the name.
     */
    @Keep
    @JSONField(name = "stepToday")
    var stepToday: Long  = -1
    @Keep
    @JSONField(name = "lastStepToday")
    var lastStepToday: Long = -1

    /**
     * True only when the offset is non-negative and the previous reading and both timestamps are
     * positive, so a fresh instance with all fields at -1 is false.
     */
    fun effective(): Boolean {
        return this.stepOffset >= 0 &&
                this.lastCounterStep > 0 &&
                this.stepToday > 0 &&
                this.lastStepToday > 0
    }

    /**
     * Joins the fields with decoded labels and also prints both timestamps as dates.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())+this.counterStep+StringDecoder.decode(byteArrayOf(), byteArrayOf())+this.stepOffset+StringDecoder.decode(byteArrayOf(), byteArrayOf())+this.lastCounterStep+StringDecoder.decode(byteArrayOf(), byteArrayOf())+this.stepToday+StringDecoder.decode(byteArrayOf(), byteArrayOf())+DateFormatter.format(Date(this.stepToday), DateStyle.YYYY_MM_DD_HH_MM)+StringDecoder.decode(byteArrayOf(), byteArrayOf())+this.lastStepToday+StringDecoder.decode(byteArrayOf(), byteArrayOf())+DateFormatter.format(Date(this.lastStepToday), DateStyle.YYYY_MM_DD_HH_MM)+StringDecoder.decode(byteArrayOf(), byteArrayOf())+this.elapsedRealtime+")"
    }
}
