/*
 * Adds only its own isSupported; counting and the private preference keys are
 * VendorStepCounterA's, so both share stored steps.
 */
package unnamed

import com.blankj.utilcode.util.RomUtils

/**
 * 同 [VendorStepCounterA] 的系统计步传感器计步，用在 OPPO/vivo 系统上
 */
class VendorStepCounterB : VendorStepCounterA() {
    companion object {
        fun isSupported(): Boolean = (RomUtils.isOppo() || RomUtils.isVivo()) && VendorStepCounterA.hasStepSensor()
    }
}
