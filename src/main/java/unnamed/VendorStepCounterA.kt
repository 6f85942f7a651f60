/*
 * Turns the step sensor's running total since boot into today's steps and an all-time total kept
 * in PreferenceStore. Each sensor event goes through record, which adds the rise since the last
 * reading to both counts. getCurrentStep and getStepsSince only read those stored values, so they
 * show nothing new until a listener has run. startStepCounter and stopStepCounter pair each
 * callback with its sensor listener.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.text.format.DateUtils
import com.blankj.utilcode.util.RomUtils

/**
 * 读系统计步传感器（开机以来的步数）的计步：按天记基准值算今天的步数，并累计总步数。
 * 这一种用在华为系统上
 */
open class VendorStepCounterA : PageLoadCallback {
    private val sensorManager = AppContextProvider.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val prefs = PreferenceStore.getInstance(AppContextProvider.getContext())
    /**
     * Keyed by the callback object itself, so stopStepCounter must receive the same lambda
     * instance that was started.
     */
    private val listeners = HashMap<(Int) -> Unit, SensorEventListener>()

    override fun init() {}

    override fun getCurrentStep(callback: (Int) -> Unit) {
        // A stored day that is not today means nothing was recorded today, so 0 is returned.
        callback.invoke(if (DateUtils.isToday(prefs.getLong(KEY_DAY, 0))) prefs.getInt(KEY_TODAY, 0) else 0)
    }

    override fun startStepCounter(callback: (Int) -> Unit): Boolean {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return false
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                callback.invoke(record(event.values[0].toInt()))
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }
        listeners[callback] = listener
        return sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun stopStepCounter(callback: (Int) -> Unit) {
        listeners.remove(callback)?.let { sensorManager.unregisterListener(it) }
    }

    override fun getStepsSince(time: Long, callback: (Int) -> Unit) {
        // Any time before today yields the all-time total kept by record.
        if (DateUtils.isToday(time)) getCurrentStep(callback) else callback.invoke(prefs.getInt(KEY_TOTAL, 0))
    }

    /** 记下传感器读数，返回今天的步数（跨天或重启后读数变小时重新起算） */
    @Synchronized
    private fun record(sinceBoot: Int): Int {
        // Example: last 1,000, a reading of 1,250 and a stored day of today with 300 steps give
        // delta 250, today 550 and total raised by 250. A reading below last, as after a reboot,
        // or no last yet gives delta 0, so that event only resets the baseline. @Synchronized
        // keeps two events from using the same baseline.
        val last = prefs.getInt(KEY_LAST, -1)
        val delta = if (last < 0 || sinceBoot < last) 0 else sinceBoot - last
        val today = if (DateUtils.isToday(prefs.getLong(KEY_DAY, 0))) prefs.getInt(KEY_TODAY, 0) + delta else delta
        prefs.putInt(KEY_LAST, sinceBoot).putInt(KEY_TODAY, today).putLong(KEY_DAY, System.currentTimeMillis())
            .putInt(KEY_TOTAL, prefs.getInt(KEY_TOTAL, 0) + delta).apply()
        return today
    }

    companion object {
        private const val KEY_LAST = "vendor_step_last"
        private const val KEY_TODAY = "vendor_step_today"
        private const val KEY_DAY = "vendor_step_day"
        private const val KEY_TOTAL = "vendor_step_total"

        internal fun hasStepSensor(): Boolean {
            val manager = AppContextProvider.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            return manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
        }

        /**
         * Huawei ROMs only, and only with a step sensor.
         */
        fun isSupported(): Boolean = RomUtils.isHuawei() && hasStepSensor()
    }
}
