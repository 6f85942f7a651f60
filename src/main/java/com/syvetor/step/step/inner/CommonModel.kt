/*
 * Builds a fixed 24-hour step profile as a list of ModuleHour entries whose list index matches the
 * hour, because the constructor appends hours 0 to 23 in order. In fast mode, as
 * StepConfig.isFastMode reports it, every minute is zero; otherwise each hour gets a preset total
 * that is spread evenly over its 60 minutes.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import unnamed.StepConfig
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @Description 项目里面实际用到的通用数据结构
 */
@Keep
class CommonModel {

    @JSONField(name = "commonRecord")
    @Keep
    val commonRecord: ArrayList<ModuleHour> = ArrayList()

    /**
     * Appends one hour whose 60 minute slots each hold totalStep/60 at scale 100 with HALF_UP
     * rounding; for 333 each minute gets 5.55, so ModuleHour.getCurrentStep returns 333 again.
     */
    private fun initStep(i: Int, totalStep: Int) {
        commonRecord.apply {
            val moduleHour = ModuleHour()
            moduleHour.hours = i
            for (m in 0..59) {
                val totalStepDecimal = totalStep.toBigDecimal()
                if (totalStep == 0) {
                    moduleHour.stepMinute[m] = 0.0
                } else {
                    moduleHour.stepMinute[m] =
                        totalStepDecimal.divide(60.toBigDecimal(), 100, RoundingMode.HALF_UP).toDouble()
                }
            }
            add(moduleHour)
        }
    }

    init {
        // Set only in fast mode, so that the preset totals below are skipped.
        var skipDf = false
        if (StepConfig.isFastMode()) {
            for (i in 0..23) {
                initStep(i, 0)
            }
            skipDf = true
        }
        if (!skipDf) {
            initStep(0, 6)
            initStep(1, 6)
            initStep(2, 6)
            initStep(3, 66)
            initStep(4, 66)
            initStep(5, 66)
            initStep(6, 333)
            initStep(7, 333)
            initStep(8, 333)
            initStep(9, 333)
            initStep(10, 333)
            initStep(11, 333)
            initStep(12, 1332)
            initStep(13, 1332)
            initStep(14, 1332)
            initStep(15, 666)
            initStep(16, 666)
            initStep(17, 666)
            initStep(18, 333)
            initStep(19, 333)
            initStep(20, 333)
            initStep(21, 264)
            initStep(22, 264)
            initStep(23, 264)
        }
    }

}
