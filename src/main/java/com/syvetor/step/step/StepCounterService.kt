/*
 * Chooses one step-counting backend when the singleton is first built, and wraps its callbacks so
 * each listener hears counts on the main thread, plus a debug offset when debugging is on. Callers
 * go through instance, and each public entry point calls initialize first, so the backend's init
 * runs once before any start or read. requestStepData reads the current count and merges it into a
 * JSON record kept in MMKV with the first and latest request times. It then hands that record back
 * on the main thread. Listener wrappers are kept in a map so removal can stop the exact function
 * that was started.
 */
package com.syvetor.step.step

import android.hardware.SensorManager
import com.alibaba.fastjson.JSON
import com.syvetor.step.consts.debug.InformationEdit
import com.syvetor.step.step.inner.InnerStepCounter
import com.syvetor.step.step.miui.MIUIStepCounter
import com.tencent.mmkv.MMKV
import java.util.Date
import unnamed.AppContextProvider
import unnamed.ArrayUtils
import unnamed.BackgroundExecutor2
import unnamed.DateFormatter
import unnamed.DebugConfig
import unnamed.DefaultPageLoader
import unnamed.MainThreadUtils
import unnamed.PageLoadCallback
import unnamed.StringDecoder
import unnamed.VendorStepCounterA
import unnamed.VendorStepCounterB

/**
 * Singleton that picks a step counter for the device and keeps step data in MMKV.
 */
class StepCounterService {
    /**
     * Guards initialize so stepCounter.init runs only the first time.
     */
    private var initialized = false
    private val sensorManager: SensorManager
    private val stepCounter: PageLoadCallback
    /**
     * Maps each added listener to the wrapper passed to the backend, because stopStepCounter needs
     * that same function instance rather than the listener.
     */
    private val stepCallbacks = HashMap<StepCounterListener, (Int) -> Unit>()

    interface StepCounterListener {
        fun onStepChanged(steps: Int)
    }

    /**
     * Interface for requesting step data
     */
    interface StepDataListener {
        fun onStepDataLoaded(data: StepServiceData)
    }

    companion object {
        /**
         * Key of the JSON step record inside the MMKV store named by mmkvId.
         */
        private var mmkvKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private var mmkvId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to instance build one
         * service.
         */
        private val serviceLazy = lazy { StepCounterService() }

        /**
         * Get singleton instance of the service
         */
        val instance: StepCounterService
            get() = serviceLazy.value
    }

    init {
        val objectSystemService = AppContextProvider.getContext()
            .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A null from getSystemService throws above, so this cast only sees a non-null service.
        sensorManager = objectSystemService as SensorManager

        // The first matching branch wins: the debug switch forces the built-in counter, then each
        // vendor or loader check is tried in order, and the built-in counter is the fallback when
        // none applies.
        stepCounter = if (DebugConfig.isDebugEnabled() && InformationEdit.isSwitchOn()) {
            InnerStepCounter()
        } else if (MIUIStepCounter.isSupported()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            MIUIStepCounter()
        } else if (VendorStepCounterA.isSupported()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            VendorStepCounterA()
        } else if (DefaultPageLoader.isEnabled()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            DefaultPageLoader()
        } else if (VendorStepCounterB.isSupported()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            VendorStepCounterB()
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            InnerStepCounter()
        }
    }

    /**
     * The store is opened on first use of mmkv, with the companion's mmkvId.
     */
    private val mmkvLazy = lazy { MMKV.mmkvWithID(mmkvId) }
    private val mmkv: MMKV?
        get() = mmkvLazy.value

    fun removeStepListener(listener: StepCounterListener) {
        // Does nothing for a listener that was never added.
        stepCallbacks[listener]?.let { stepCounter.stopStepCounter(it) }
    }

    /**
     * Request step data asynchronously
     */
    fun requestStepData(dataListener: StepDataListener) {
        val stepService = instance
        // Ensures the backend is initialised before reading from it.
        stepService.initialize()

        BackgroundExecutor2.getInstance().execute {
            // Get current step count
            getCurrentStep(object : StepCounterListener {
                override fun onStepChanged(steps: Int) {
                    // getCurrentStep delivers this callback on the main thread, so this MMKV read
                    // and the write below run there.
                    val mmkv = mmkv
                    if (mmkv == null) {
                        // Without a store the listener still gets a callback, with a default
                        // record, and nothing is saved.
                        MainThreadUtils.runOnMainThread { dataListener.onStepDataLoaded(StepServiceData()) }
                        return
                    }
                    // A missing key and JSON that parses to null both fall back to a new default
                    // record.
                    val stepData = mmkv.decodeString(mmkvKey, null)?.let { alibabaFastJSONStext ->
                        JSON.parseObject(alibabaFastJSONStext, StepServiceData::class.java) ?: StepServiceData()
                    } ?: StepServiceData()
                    stepData.todayStep = steps

                    // The start time is set only on the first saved request, so later requests
                    // keep it and only move the end time.
                    if (stepData.userStartTime <= 0) {
                        stepData.userStartTime = System.currentTimeMillis()
                    }
                    stepData.userEndTime = System.currentTimeMillis()

                    // totalStep is assigned when the backend reports the steps counted since
                    // userStartTime.
                    stepCounter.getStepsSince(stepData.userStartTime) {
                        stepData.totalStep = it
                        Unit
                    }
                    // 计算时间差（以天为单位）
                    val startDate = DateFormatter.formatDay(Date(stepData.userEndTime))
                    val endDate = DateFormatter.formatDay(Date(stepData.userStartTime))
                    // The first argument is the day of userEndTime and the second that of
                    // userStartTime. The added 1 counts both ends, so if daysBetween gives 0 for
                    // two times on the same day, the interval is 1.
                    stepData.userIntervalDay = ArrayUtils.daysBetween(startDate, endDate) + 1

                    // Persists the merged record so the next request starts from the stored
                    // userStartTime.
                    mmkv.encode(mmkvKey, JSON.toJSONString(stepData))

                    MainThreadUtils.runOnMainThread { dataListener.onStepDataLoaded(stepData) }
                }
            })
        }
    }

    fun initialize() {
        if (!initialized) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            stepCounter.init()
            initialized = true
        }

    }

    /**
     * Add a step counter listener to receive step updates
     * @param listener The StepCounterListener to receive step updates
     * @return whether the step counter started
     */
    fun addStepListener(listener: StepCounterListener): Boolean {
        val stepService = instance
        stepService.initialize()

        // The wrapper posts every count to the main thread and, in debug builds, adds
        // InformationEdit.getAddStep; for example, 120 steps with an extra 30 reach the listener
        // as 150.
        val stepCallback: (Int) -> Unit = {
            MainThreadUtils.runOnMainThread {
                // debug builds add the configured extra steps
                if (DebugConfig.isDebugEnabled()) {
                    listener.onStepChanged(it + InformationEdit.getAddStep())
                } else {
                    listener.onStepChanged(it)
                }
            }
            Unit
        }
        val result = stepCounter.startStepCounter(stepCallback)
        // The wrapper is stored even when starting fails. Adding the same listener again replaces
        // the stored wrapper, so removeStepListener can stop only the latest one.
        stepCallbacks[listener] = stepCallback
        // Returns the backend's own start result unchanged.
        return result
    }

    /**
     * Get current step count
     * @param listener Listener to receive the current step count
     */
    fun getCurrentStep(listener: StepCounterListener) {
        instance.initialize()

        // Applies the same main-thread posting and debug offset as addStepListener, but registers
        // nothing that removeStepListener could later stop.
        stepCounter.getCurrentStep {
            MainThreadUtils.runOnMainThread {
                // debug builds add the configured extra steps
                if (DebugConfig.isDebugEnabled()) {
                    listener.onStepChanged(it + InformationEdit.getAddStep())
                } else {
                    listener.onStepChanged(it)
                }
            }
            Unit
        }
    }

}
