/*
 * Tracks the hardware step counter. The sensor callback stores the newest total on the given
 * Handler and restarts a ticker, and each tick folds that total into one SensorCounter, saves it
 * to MMKV as JSON and passes it to the callback. start() must run first, because it sets the
 * handler and callback and restores the saved snapshot. A reboot is checked only on the first tick
 * that has a reading, while a clock set backwards is checked on every tick; either one clears the
 * snapshot's offset and history.
 */
package com.syvetor.step.step.inner

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.syvetor.step.permission.BodySensorsCheckPermissionActivity
import com.tencent.mmkv.MMKV
import unnamed.AppContextProvider
import unnamed.AppStateCache
import unnamed.FileLogger
import unnamed.SensorPermissionPolicy
import unnamed.StringDecoder

class SensorCounterStatistics : SensorEventListener {

    companion object {
        // MMKV 存储 ID 和常量
        private var mmkvId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private var storageKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // 启动监听
        fun startListening(dis: SensorCounterStatistics) {
            dis.registerSensor()
        }

        // 注册传感器监听器，并立即更新一次步数
        private fun SensorCounterStatistics.registerSensor() {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_GAME)
            handler?.post {
                updateStep()
            }
        }

        /**
         * Updates and then reschedules itself, so the cycle runs until restartTicker replaces it.
         */
        private fun tick(dis: SensorCounterStatistics) {
            dis.updateStep()
            dis.scheduleNext()
        }

    }

    /**
     * Set by start(). While it is null, no update or tick is posted.
     */
    private var handler: Handler? = null
    private var callback: ((SensorCounter) -> Unit)? = null

    /**
     * Latest raw sensor total, where 0.0 means no reading yet.
     */
    private var latestStep: Double = 0.0
    private var counter: SensorCounter? = null
    /**
     * Each check runs once per instance, so only the restored snapshot is compared with the
     * current boot.
     */
    private var firstCounterCheck = true
    private var firstTimeCheck = true
    private val mmkvLazy: Lazy<MMKV?> = lazy { MMKV.mmkvWithID(mmkvId) }

    private val sensorManagerLazy: Lazy<SensorManager> = lazy {
        val objSystemService = AppContextProvider.getContext().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (objSystemService == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        objSystemService as SensorManager
    }
    private val sensorManager: SensorManager by sensorManagerLazy

    // 定时刷新步数的任务
    private val tickRunnable = Runnable { tick(this) }

    /**
     * Reports a reset when the current total is below the restored offset, for example a total of
     * 120 against an offset of 500. Every later call returns false.
     */
    private fun isCounterReset(lastCounterStep: Double, stepOffset: Double): Boolean {
        if (firstCounterCheck) {
            firstCounterCheck = false
            return lastCounterStep < stepOffset
        }
        return false
    }

    /**
     * elapsedRealtime counts from boot, so a saved value larger than the current one, such as
     * 9,000,000 against 4,000, indicates a reboot.
     */
    private fun isTimeReset(elapsedRealtime: Long): Boolean {
        if (firstTimeCheck) {
            firstTimeCheck = false
            return elapsedRealtime > SystemClock.elapsedRealtime()
        }
        return false
    }

    private fun updateStep() {
        if (counter == null) {
            counter = SensorCounter()
        }
        // 传感器首次回调前 latestStep 为 0，还没有读数，不更新
        if (latestStep == 0.0) {
            return
        }

        counter?.let { sensorCounter ->

            val counterReset = isCounterReset(latestStep, sensorCounter.stepOffset)
            val timeReset = isTimeReset(sensorCounter.elapsedRealtime)

            // 获取当前系统时间
            val currentTime = System.currentTimeMillis()

            // A wall-clock time earlier than the last update also takes this branch.
            if (counterReset || timeReset || currentTime < sensorCounter.lastStepToday) {

                // Clears the history and stamps the current time, and the reset state is still
                // saved and sent to the callback. counterStep is not cleared here.
                sensorCounter.stepToday = currentTime
                sensorCounter.lastCounterStep = -1.0
                sensorCounter.lastStepToday = -1
                sensorCounter.stepOffset = -1.0
                sensorCounter.elapsedRealtime = SystemClock.elapsedRealtime()
                FileLogger.log(sensorCounter.toString())
                getMmkv()?.encode(storageKey, JSON.toJSONString(sensorCounter))
                callback?.invoke(sensorCounter)

            } else {


                // The previous values move into the last* fields before they are overwritten, so
                // this order matters. The offset is the new total minus the previous total, for
                // example 1,250 - 1,200 = 50, or 0 when no previous total exists.
                sensorCounter.lastStepToday = sensorCounter.stepToday
                sensorCounter.lastCounterStep = sensorCounter.counterStep
                sensorCounter.stepToday = currentTime
                sensorCounter.stepOffset =
                    if (sensorCounter.lastCounterStep == -1.0) 0.0
                    else latestStep - sensorCounter.lastCounterStep
                sensorCounter.counterStep = latestStep
                sensorCounter.elapsedRealtime = SystemClock.elapsedRealtime()

                FileLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf())+currentTime+StringDecoder.decode(byteArrayOf(), byteArrayOf())+ sensorCounter.lastStepToday)
                FileLogger.log(sensorCounter.toString())
                getMmkv()?.encode(storageKey, JSON.toJSONString(sensorCounter))
                callback?.invoke(sensorCounter)
            }
        }
    }

    private fun scheduleNext() {

        // 未就绪且需要申请权限时每秒刷新一次，否则每 90 秒刷新一次
        val delay = if (!AppStateCache.getInstance().isReadyToShow() && SensorPermissionPolicy.isPermissionRequired()) {
            1000L
        } else {
            90000L
        }
        // Reuses the same Runnable, which lets restartTicker cancel a pending tick by reference.
        handler?.postDelayed(tickRunnable, delay)
    }

    /**
     * Drops the pending tick and runs one now. Each reading therefore updates immediately and
     * restarts the 1-second or 90-second wait.
     */
    private fun restartTicker() {
        handler?.removeCallbacks(tickRunnable)
        handler?.post(tickRunnable)
    }

    private fun getMmkv(): MMKV? {
        return mmkvLazy.value
    }

    /**
     * Stored JSON that is empty or fails to parse leaves counter as it was, and updateStep creates
     * a fresh instance when it is null.
     */
    fun start(handler: Handler, callback: ((SensorCounter) -> Unit)) {
        this.handler = handler
        this.callback = callback
        // 从MMKV恢复到内存（解析失败时忽略）
        getMmkv()?.let { mmkv ->
            mmkv.decodeString(storageKey)?.let { json ->
                if (json.isNotEmpty()) {
                    try {
                        counter = JSON.parseObject(json, SensorCounter::class.java)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // 启动监听（首次权限检测逻辑）
        if (AppStateCache.getInstance().isReadyToShow()) {
            startListening(this)
        }else if (SensorPermissionPolicy.isPermissionRequired()) {
            // Listening starts whether permission is granted or denied.
            BodySensorsCheckPermissionActivity.requestBodySensorsPermission(object : BodySensorsCheckPermissionActivity.BodySensorsPermissionCallback {
                override fun onGranted2() {
                    startListening(this@SensorCounterStatistics)
                }

                override fun onDenied2() {
                    startListening(this@SensorCounterStatistics)
                }
            })
        } else {
            startListening(this)
        }
    }

    /**
     * Returns the same mutable instance the ticker updates, or null before a restore or the first
     * tick.
     */
    fun getCounter(): SensorCounter? {
        return counter
    }


    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        val event = sensorEvent ?: return // 显式检查空值
        if (event.sensor?.type == Sensor.TYPE_STEP_COUNTER) {  // 明确检查类型
            handler?.post {
                // Assigned on the handler's thread, where ticks also run. values[0] is the
                // sensor's running total.
                latestStep = event.values[0].toDouble()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val stepMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf())+latestStep
                restartTicker()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // 直接忽略
    }

}
