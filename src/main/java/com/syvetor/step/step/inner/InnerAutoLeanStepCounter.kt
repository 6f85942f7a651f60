/*
 * Keeps a per-minute step record for the current day and stores it as JSON in an MMKV entry,
 * together with hourly records of up to about a week of earlier days and a reference day.
 * syncWithServer first asks the server for a decrypted count that can seed today. It then calls
 * restartSensing, which loads or builds today's module and starts the sensor counter. Sensor
 * callbacks run on a dedicated handler thread and spread each step increment across the elapsed
 * minutes, in proportion to the reference day's per-minute steps. Minutes with no sensor data are
 * copied from the reference day. That day is taken from the record of a week ago, then the day
 * before, else a common template.
 */
package com.syvetor.step.step.inner

import android.os.Handler
import android.os.HandlerThread
import android.util.Base64
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.android.volley.VolleyError
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.date.DateStyle
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import java.math.BigDecimal
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ConcurrentSkipListSet
import unnamed.AesCipher
import unnamed.AppStateReporter2
import unnamed.ArrayUtils
import unnamed.DateFormatter
import unnamed.DateUtils3
import unnamed.DebugConfig
import unnamed.DecimalMath
import unnamed.FileLogger as Logger
import unnamed.StepReporter
import unnamed.StepData
import unnamed.StringCompressor
import unnamed.StringDecoder

/**
 * Reached only through instance; the private constructor means all the state below exists in
 * exactly one object.
 */
class InnerAutoLeanStepCounter private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to instance still build
         * a single counter.
         */
        private val instanceLazy = lazy { InnerAutoLeanStepCounter() }
        val instance: InnerAutoLeanStepCounter
            get() = instanceLazy.value

        private var mmkvId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Every read and write of the serialized ModuleFull in this class goes through this one
         * key, so history, today and reference share a single stored JSON value.
         */
        private var key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * The thread is created and started on first use of threadHandler; the sensor counter and
     * every posted update share its looper, so those updates to todayModule run one after another.
     */
    private val threadHandlerLazy = lazy {
        val handlerThread = HandlerThread(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        handlerThread.start()
        Handler(handlerThread.looper)
    }
    private val threadHandler by threadHandlerLazy
    /**
     * A nullable store is tolerated: every access below uses ?. so a null store makes reads yield
     * nothing and writes do nothing.
     */
    private val mmkvLazy = lazy<MMKV?> { MMKV.mmkvWithID(mmkvId) }
    private val mmkv by mmkvLazy

    /**
     * The day being accumulated; null until loadOrInitToday runs, and stepCurrent reports 0 while
     * it is null.
     */
    private var todayModule: ModuleToday? = null
    /**
     * Holds the server's current step count, not a time; set only in syncWithServer and read once
     * when loadOrInitToday builds a fresh day.
     */
    private var serverTime: Long? = null
    /**
     * Profile whose per-minute values decide how a step total is split across minutes and what is
     * copied into gaps; the fill methods do nothing while it is null.
     */
    private var referenceToday: ModuleToday? = null
    private var counter = SensorCounterStatistics()

    /** 从服务端获取今天的步数数据，然后重新启动传感器计步 */
    fun syncWithServer(callback: () -> Unit) {
        // Every branch shown (no data object, failed decryption or parsing, request error, thrown
        // exception) ends with restartSensing followed by callback, so the caller is called back
        // whether or not the server answered usefully.
        try {
            StepReporter.getInstance().sendRequest({ result: JSONObject ->
                val data = result.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (data != null) {
                    val sign = data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val iv = data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val userInfo = ComponentManager.instance.getUserService().userInfo
                    // The user id is passed to the cipher together with the response's iv; any
                    // decryption exception becomes null, which leaves serverData null and takes
                    // the plain restart path.
                    val decryptDataJson: String? = try {
                        AesCipher.decrypt(sign, userInfo?.userId, iv)
                    } catch (e: Exception) {
                        null
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val decryptMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + decryptDataJson

                    var serverData: StepData? = null
                    try {
                        serverData = JSON.parseObject(decryptDataJson, StepData::class.java)
                    } catch (e: Exception) {
                    }
                    if (serverData != null) {
                        // Only a positive count uploaded today is adopted. For example, a count
                        // uploaded yesterday is ignored, so a fresh day is filled from the
                        // reference instead of being seeded.
                        if (DateUtils3.isSameDay(System.currentTimeMillis(), serverData.uploadStepTime)
                            && serverData.currentStep > 0
                        ) {
                            serverTime = serverData.currentStep
                        }
                        // serverTime must be set before restartSensing, because loadOrInitToday
                        // reads it only while building a new day.
                        restartSensing()
                        callback()
                    } else {
                        restartSensing()
                        callback()
                    }
                } else {
                    restartSensing()
                    callback()
                }
            }, { error: VolleyError ->
                restartSensing()
                callback()
            })
        } catch (e: Exception) {
            restartSensing()
            callback()
        }
    }

    /** 加载或初始化今天的数据，并启动传感器计步 */
    private fun restartSensing() {
        // Loading must come first: the sensor callback reads todayModule.lastUpdateTime and does
        // nothing while todayModule is null.
        loadOrInitToday()
        startSensorCounter()
    }

    val stepCurrent: Int
        /**
         * 获取当前步数
         *
         * @return int
         */
        @Synchronized
        get() = todayModule?.getCurrentStep() ?: run {
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            0
        }

    /**
     * 获取任意时间到现在的所有步数
     *
     * @param time
     * @return int
     */
    @Synchronized
    fun getTotalStepSince(time: Long): Int {
        // Both instants are reduced to midnight, so only the calendar day of time matters. A time
        // later than today falls through every branch and returns 0.
        val toDayStartTime = ArrayUtils.startOfDay(Date(time))
        val nowDayStartTime = ArrayUtils.startOfDay(Date(System.currentTimeMillis()))

        // 同一天直接查内存即可，不需要查mmkv
        if (toDayStartTime == nowDayStartTime) {
            return stepCurrent
        }

        // Earlier days are summed from the stored hourly records and added to a running total kept
        // in ModuleFull, so days counted once are not counted again.
        if (nowDayStartTime > toDayStartTime) {
            mmkv?.decodeString(key, null)?.let {
                return try {
                    val fullModule = JSON.parseObject(it, ModuleFull::class.java)

                    // 起始时间：时间戳的次日零点开始（时间戳已经算上了时间戳之前的总步数了，时间戳的所在的那一天就不能再重复计算了）
                    val startTime = if (fullModule.totalStepEndTime <= 0) {
                        toDayStartTime
                    } else {
                        // 86400000 ms is one day, so counting resumes at the midnight after the
                        // last day already added to totalStep.
                        fullModule.totalStepEndTime + 86400000
                    }

                    // 将记录在totalStep的步数加上
                    var totalStep = fullModule.totalStep

                    val unRecordRecords = fullModule.stepRecord

                    var endTime = 0L
                    // Walks day starts up to but excluding today. Example: totalStepEndTime is D-3
                    // and today is D, so days D-2 and D-1 are added, endTime becomes D-1, and a
                    // later call on day D adds no further days.
                    for (recordTime in startTime until nowDayStartTime step 86400000L) {
                        if (recordTime == nowDayStartTime) {
                            if (DebugConfig.isDebug) {
                                Logger.log(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                            + DateFormatter.formatDateTime(Date(recordTime), DateStyle.YYYY_MM_DD)
                                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            }
                            break
                        }
                        if (DebugConfig.isDebug) {
                            Logger.log(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        + DateFormatter.formatDateTime(Date(recordTime), DateStyle.YYYY_MM_DD)
                                        + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }

                        // Records are keyed by each day's midnight millis; a missing day, or one
                        // with an unfilled hour, counts as the common template's total rather than
                        // as zero.
                        val hourSet = unRecordRecords[recordTime]
                        val dayStep: Int
                        if (hourSet != null) {
                            if (DebugConfig.isDebug) {
                                Logger.log(DateFormatter.formatDateTime(Date(recordTime), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                            // 判断一次是否有完整的Module
                            val module = buildTodayFromSet(hourSet)
                            // buildTodayFromSet returns null when any hour lacks hasFill, so
                            // partial days use the template below.
                            if (module != null) {
                                if (DebugConfig.isDebug) {
                                    Logger.log(DateFormatter.formatDateTime(Date(recordTime), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                                dayStep = module.getTotalStep()
                            } else {
                                val commonModule = ModuleToday()
                                commonModule.stepRecord = CommonModel().commonRecord
                                if (DebugConfig.isDebug) {
                                    Logger.log(DateFormatter.formatDateTime(Date(recordTime), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                                dayStep = commonModule.getTotalStep()
                            }
                        } else {
                            if (DebugConfig.isDebug) {
                                Logger.log(DateFormatter.formatDateTime(Date(recordTime), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                Logger.log(DateFormatter.formatDateTime(Date(recordTime), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                            val commonModule = ModuleToday()
                            commonModule.stepRecord = CommonModel().commonRecord
                            dayStep = commonModule.getTotalStep()
                        }
                        totalStep += dayStep
                        endTime = recordTime
                    }

                    // 更新本地数据
                    fullModule.totalStep = totalStep
                    // endTime stays 0 when no day was iterated, which keeps the previously stored
                    // end time.
                    if (endTime > 0) {
                        fullModule.totalStepEndTime = endTime
                    }

                    // Writing the new total back is what makes the next call skip these days.
                    mmkv?.encode(key, JSON.toJSONString(fullModule))

                    // Today's live count is never stored in totalStep; it is added on each call.
                    totalStep + stepCurrent
                } catch (e: Exception) {
                    // A stored value that fails to parse yields 0 rather than an exception.
                    0
                }
            }
        }

        return 0
    }

    /** 把内容压缩后转成Base64字符串 */
    fun encodeToBase64(content: String): String {
        // Output is NO_WRAP Base64 of the compressed bytes; decodeFromBase64 reverses it and must
        // pass the same compressor arguments.
        val bytes = Base64.encode(StringCompressor.compress(content, 9, true), Base64.NO_WRAP)
        val charset: Charset = StandardCharsets.UTF_8
        return String(bytes, charset)
    }

    /** 把Base64字符串解码后解压成内容 */
    fun decodeFromBase64(content: String): String {
        return StringCompressor.decompress(Base64.decode(content, Base64.NO_WRAP), 9, true)
    }

    private fun loadOrInitToday() {
        // Stored today data is reused only when both moduleToday and referenceModuleToday exist
        // and moduleToday was created on the current day; otherwise a fresh day is built below.
        mmkv?.decodeString(key, null)?.let {
            try {
                val module = JSON.parseObject(it, ModuleFull::class.java)
                val currentTime = System.currentTimeMillis()
                if (module.moduleToday != null && module.referenceModuleToday != null && DateUtils3.isSameDay(
                        module.moduleToday!!.createTime, currentTime
                    )
                ) {
                    referenceToday = module.referenceModuleToday
                    todayModule = module.moduleToday
                    // Minutes between the last update and now are filled with reference values,
                    // since no sensor increment has been applied for them yet.
                    todayModule?.let { today ->
                        fillRangeFromReference(today.lastUpdateTime, System.currentTimeMillis())
                    }
                    // Returns without saving; the filled gap is written by the next saveToday.
                    return
                }
            } catch (e: Exception) {
            }
        }

        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A new reference must be chosen before the new day is filled, because both fill paths use
        // referenceToday as their profile.
        referenceToday = buildReferenceToday()
        val currentTime = System.currentTimeMillis()
        todayModule = ModuleToday()
        todayModule!!.createTime = currentTime

        // With a server count, that count is spread from midnight to now by reference weights.
        // Example: 3000 steps at 10:30 are shared across 00:00 to 10:30 by the reference's minute
        // shares. Without a count, the reference minutes are copied as they are.
        serverTime?.let {
            addStepsToToday(ArrayUtils.startOfDay(Date(todayModule!!.createTime)), todayModule!!.createTime, it.toDouble())
        } ?: run {
            fillRangeFromReference(ArrayUtils.startOfDay(Date(todayModule!!.createTime)), todayModule!!.createTime)
        }
        // Persisting at once also records the new day's createTime, which is what the same-day
        // test above checks on the next load.
        saveToday()
    }

    /** 如果这一天所有的小时都已填充，就用这些小时记录组成一天的数据，否则返回 null */
    private fun buildTodayFromSet(listModuleHour: ConcurrentSkipListSet<ModuleHour>): ModuleToday? {
        // Any hour without hasFill rejects the whole day. An empty set passes this check and
        // yields a module with no hours.
        val myListModuleHour = listModuleHour.iterator()
        while (myListModuleHour.hasNext()) {
            val next = myListModuleHour.next()
            if (!next.hasFill) {
                return null
            }
        }

        val module = ModuleToday()
        // Clears the hours the ModuleToday constructor put in, so the result holds only the set's
        // hours, in the set's iteration order.
        module.stepRecord.clear()

        for (moduleHour in listModuleHour) {
            module.stepRecord.add(moduleHour)
        }
        return module
    }

    /** 构造参考日数据：优先用一周前的同一天，其次用前一天，否则用通用步数模板 */
    private fun buildReferenceToday(): ModuleToday {
        // Order of preference: same weekday a week ago, then yesterday, then the common template.
        // Any exception while reading the store also falls through to the template.
        mmkv?.decodeString(key, null)?.let {
            try {
                // 按天保存的记录
                val weekRecord =
                    JSON.parseObject(it, ModuleFull::class.java).stepRecord
                val currentTime = System.currentTimeMillis()

                // 一周前当天的零点时间戳
                val toDayStartTime = DateFormatter.startOfDayMillis(
                    DateFormatter.startOfDayMillis(currentTime) - 7 * 24 * 60 * 60 * 1000
                )

                // 根据一周前的时间戳,获取该天的所有小时数
                val record = weekRecord[toDayStartTime]

                // 如果上周的这一天有记录,那么就重现上周的这一天的步数
                if (null != record) {
                    // An incomplete day from a week ago is not used; control falls through to
                    // yesterday.
                    buildTodayFromSet(record)?.let { module ->
                        module.createTime = toDayStartTime
                        // referenceMode records the source: 7 for a week ago, 1 for yesterday,
                        // left unset for the template.
                        module.referenceMode = 7
                        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (DebugConfig.isDebug) {
                            Logger.log(module.formatModule())
                        }

                        // Each chosen reference is reported through AppStateReporter2 before it is
                        // returned, on all three paths.
                        AppStateReporter2.reportStep(module.formatModule())
                        return module
                    }
                }

                // 前一天的零点时间戳
                val dayAgoTimestamp = DateFormatter.startOfDayMillis(
                    DateFormatter.startOfDayMillis(currentTime) - 24 * 60 * 60 * 1000
                )

                // 获取前一天的所有小时数
                val dayRecordListHour = weekRecord[dayAgoTimestamp]

                // 如果前一天有记录,就重现前一天的步数
                if (null != dayRecordListHour) {

                    val todayModule = buildTodayFromSet(dayRecordListHour)
                    if (null != todayModule) {
                        todayModule.createTime = dayAgoTimestamp
                        todayModule.referenceMode = 1
                        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (DebugConfig.isDebug) {
                            Logger.log(todayModule.formatModule())
                        }

                        AppStateReporter2.reportStep(todayModule.formatModule())
                        return todayModule
                    }
                }
            } catch (e: Exception) {
            }
        }

        // 拼凑一天通用步数的数据
        val module = ModuleToday()
        // Template used when no complete stored day is available; getTotalStepSince uses the same
        // template for missing days.
        module.stepRecord = CommonModel().commonRecord

        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (DebugConfig.isDebug) {
            Logger.log(module.formatModule())
        }

        AppStateReporter2.reportStep(module.formatModule())
        return module
    }

    /** 启动传感器计步，回调有效时在工作线程中更新今天的步数 */
    private fun startSensorCounter() {
        // The counter is given the handler and its callback posts again to it, so every
        // todayModule change from the sensor runs on the worker thread.
        counter.start(threadHandler) { sensorCounter: SensorCounter ->

            threadHandler.post {
                // Readings the counter marks as not effective are dropped without touching stored
                // data.
                if (sensorCounter.effective()) {
                    todayModule?.let {

                        val currentTime = System.currentTimeMillis()

                        // A last update later than the wall clock means the clock moved back;
                        // today's stored data is discarded and rebuilt.
                        if (it.lastUpdateTime > currentTime) {
                            // 记录时间晚于当前时间，今天的数据要无效掉
                            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                            clearTodayStored()
                            loadOrInitToday()
                            return@post
                        }

                        // The sensor's previous reading predates our last write, so only the part
                        // of the interval after lastUpdateTime is credited today.
                        if (sensorCounter.lastStepToday < it.lastUpdateTime) {
                            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            // Both sensor times predate our last write, so the whole reading was
                            // already covered and is ignored.
                            if (sensorCounter.stepToday < it.lastUpdateTime) {
                                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                return@post
                            }

                            // First spreads the step rate over whole earlier days, if our last
                            // update is on a later day than the sensor's previous reading.
                            applyPendingSteps(
                                sensorCounter.stepOffset,
                                sensorCounter.stepToday,
                                sensorCounter.lastStepToday,
                                it.lastUpdateTime
                            )

                            // fillFrom is lastUpdateTime here. Example: 600 steps over 10 minutes
                            // is 0.001 steps/ms, so with lastUpdateTime 4 minutes before
                            // stepToday, 240 steps are added.
                            applyCorrectedSteps(
                                sensorCounter.stepOffset,
                                sensorCounter.stepToday,
                                sensorCounter.lastStepToday,
                                it.lastUpdateTime,
                                it.lastUpdateTime
                            )
                        } else {
                            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                            // 跨天了
                            if (DateFormatter.compareDays(
                                    DateFormatter.startOfDayMillis(sensorCounter.lastStepToday),
                                    DateFormatter.startOfDayMillis(it.lastUpdateTime)
                                ) > 0
                            ) {
                                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                this.clearTodayStored()
                                this.loadOrInitToday()
                                return@post
                            }
                            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                            // 判断是否为同一分钟
                            if (DateFormatter.formatDateTime(
                                    Date(sensorCounter.lastStepToday),
                                    DateStyle.YYYY_MM_DD_HH_MM
                                )
                                == DateFormatter.formatDateTime(
                                    Date(it.lastUpdateTime),
                                    DateStyle.YYYY_MM_DD_HH_MM
                                )
                            ) {
                                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            } else {
                                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                // 填充空余
                                fillRangeFromReference(it.lastUpdateTime, sensorCounter.lastStepToday)
                            }
                            // fillFrom is the sensor's previous reading, so the whole sensor
                            // interval is credited.
                            applyCorrectedSteps(
                                sensorCounter.stepOffset,
                                sensorCounter.stepToday,
                                sensorCounter.lastStepToday,
                                it.lastUpdateTime,
                                sensorCounter.lastStepToday
                            )
                        }
                    }
                }
            }
        }
    }

    /** 上次更新时间与上次计步时间不在同一天时，按时间比例把步数补到之前的每一天 */
    private fun applyPendingSteps(stepOffset: Double, stepTime: Long, lastStepTime: Long, lastUpdateTime: Long) {
        // Runs only when lastUpdateTime's day is after lastStepTime's day; the rate is stepOffset
        // divided by the milliseconds between the two sensor readings.
        if (DateFormatter.compareDays(
                DateFormatter.startOfDayMillis(lastUpdateTime),
                DateFormatter.startOfDayMillis(lastStepTime)
            ) > 0
        ) {
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            fillPreviousDays(
                DecimalMath.divideDecimal(BigDecimal(stepOffset), BigDecimal(stepTime - lastStepTime), 100).toDouble(),
                lastStepTime,
                lastUpdateTime
            )
        }
    }

    /** 从 before 的前一天开始往前，逐天按每毫秒步数补齐并保存，直到 since 所在的那天 */
    private fun fillPreviousDays(stepsPerMillis: Double, since: Long, before: Long) {
        // Recursive: each call handles the day before `before` and then recurses with that day's
        // midnight, until a day starts at or before since. Example: since Monday 22:00 and before
        // Wednesday 09:00 fills Tuesday only; Monday starts before since, so it is not filled.
        val dayStart = ArrayUtils.startOfDay(Date(before))
        val previousDay = DateFormatter.addDays(Date(dayStart), -1)
        val previousDayStart = previousDay.time
        if (previousDayStart > since) {
            val previousDayEnd = ArrayUtils.endOfDay(previousDay)
            // A reference is rebuilt from the store for every filled day, so each day uses
            // whatever complete days were stored at that moment.
            val referenceDay = buildReferenceToday()
            val module = ModuleToday()
            module.createTime = previousDayStart
            val fillEnd = ArrayUtils.endOfDay(previousDay)
            if (DebugConfig.isDebug) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val fillMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        DateFormatter.formatDateTime(Date(previousDayStart), DateStyle.YYYY_MM_DD_HH_MM) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        DateFormatter.formatDateTime(Date(fillEnd), DateStyle.YYYY_MM_DD_HH_MM)
            }
            // The day's total is the rate times the day's length. At 0.001 steps/ms a full day
            // gets about 86,400 steps, split by the reference's minute weights.
            fillHourlySteps(
                previousDayStart,
                fillEnd,
                BigDecimal(stepsPerMillis).multiply(BigDecimal(previousDayEnd - previousDayStart)).toDouble(),
                module,
                referenceDay
            )
            // persistToday also stores this past module as moduleToday until the next saveToday
            // writes today's module again.
            persistToday(module)
            fillPreviousDays(stepsPerMillis, since, previousDayStart)
        }
    }

    /** 把新增步数按时间比例补到今天；跨一天时先补完前一天再开始新的一天，跨多天则重新初始化 */
    private fun applyCorrectedSteps(
        stepOffset: Double,
        stepTime: Long,
        lastStepTime: Long,
        lastUpdateTime: Long,
        fillFrom: Long
    ) {
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val currentTime = System.currentTimeMillis()
        // dayDiff is the number of calendar days from lastUpdateTime's day to the sensor's current
        // reading, and it selects which branch runs.
        val dayDiff = DateFormatter.compareDays(
            DateFormatter.startOfDayMillis(stepTime),
            DateFormatter.startOfDayMillis(lastUpdateTime)
        )
        if (dayDiff == 0) {
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Same day: rate × (stepTime − fillFrom) is spread over fillFrom..stepTime within
            // today's module.
            addStepsToToday(
                fillFrom,
                stepTime,
                DecimalMath.divideDecimal(BigDecimal(stepOffset), BigDecimal(stepTime - lastStepTime), 100)
                    .multiply(BigDecimal(stepTime - fillFrom)).toDouble()
            )
            saveToday()
        } else {
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Crossed midnight: the old day first receives the share from fillFrom to its end and
            // is saved under its own date.
            val dayEnd = ArrayUtils.endOfDay(Date(lastUpdateTime))
            val stepDuration = stepTime - lastStepTime
            // Example: 1200 steps over 20 minutes (0.001 steps/ms) with fillFrom 23:50 gives about
            // 600 steps to the old day and 600 to the new one after midnight.
            addStepsToToday(
                fillFrom,
                dayEnd,
                DecimalMath.divideDecimal(BigDecimal(stepOffset), BigDecimal(stepDuration), 100)
                    .multiply(BigDecimal(dayEnd - fillFrom)).toDouble()
            )
            saveToday()
            if (dayDiff == 1) {
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // A new reference is needed before filling the new day, because the old one was
                // chosen for the previous date.
                referenceToday = buildReferenceToday()
                val module = ModuleToday()
                module.createTime = currentTime
                todayModule = module
                // The new day's midnight and createTime come from the wall clock, not from
                // stepTime.
                val todayStart = ArrayUtils.startOfDay(Date(currentTime))
                addStepsToToday(
                    todayStart,
                    stepTime,
                    DecimalMath.divideDecimal(BigDecimal(stepOffset), BigDecimal(stepDuration), 100)
                        .multiply(BigDecimal(stepTime - todayStart)).toDouble()
                )
                saveToday()
            } else {
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // More than one day apart: no interpolation is tried; the day is rebuilt as on a
                // fresh start.
                clearTodayStored()
                loadOrInitToday()
            }
        }
    }

    private fun clearTodayStored() {
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Only moduleToday is removed; history and reference stay stored, so the following
        // loadOrInitToday takes its fresh-day path.
        mmkv?.decodeString(key, null)?.let {
            try {
                val decode = JSON.parseObject(it, ModuleFull::class.java)
                decode.moduleToday = null
                val value = JSON.toJSONString(decode)
                mmkv?.encode(key, value)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Always targets the in-memory today and reference; it does nothing if either is null.
     */
    private fun addStepsToToday(startTime: Long, endTime: Long, steps: Double) {
        fillHourlySteps(startTime, endTime, steps, todayModule, referenceToday)
    }

    /** 按参考日每分钟步数的比例，把 steps 分配到 replaceDay 的时间段内 */
    private fun fillHourlySteps(startTime: Long, endTime: Long, steps: Double, replaceDay: ModuleToday?, referenceDay: ModuleToday?) {
        // Nothing is changed, including lastUpdateTime, when either day is missing.
        if (replaceDay == null || referenceDay == null) {
            return
        }

        val startDate = Date(startTime)
        val endDate = Date(endTime)

        val startHour = DateFormatter.hourOfDay(startDate)
        val startMinute = DateFormatter.minuteOfHour(startDate)

        val endHour = DateFormatter.hourOfDay(endDate)
        val endMinute = DateFormatter.minuteOfHour(endDate)

        // Within one hour both minute bounds are inclusive. Across hours the end hour stops before
        // endMinute, and the start hour runs from startMinute to minute 59.
        if (startHour == endHour) {
            var tmpFullDay = BigDecimal(0)
            for (min in (startMinute)..(endMinute)) {
                // stepRecord is indexed by hour of day and stepMinute by minute of hour; null
                // means the reference has no value for that minute, and such minutes receive
                // nothing.
                val referenceStep = referenceDay.stepRecord[startHour].stepMinute[min]
                if (referenceStep != null) {
                    tmpFullDay = tmpFullDay.add(BigDecimal(referenceStep))
                }
            }

            for (min in (startMinute)..(endMinute)) {
                val referenceStep = referenceDay.stepRecord[startHour].stepMinute[min]
                if (referenceStep != null) {
                    val replaceHour = replaceDay.stepRecord[startHour]
                    replaceHour.hasFill = true
                    val currentMinuteStep = replaceHour.stepMinute[min] ?: 0.0
                    // Example: minutes 10..12 with reference 20, 40 and null, and steps 30: the
                    // weight total 60 exceeds 30, so minute 10 gets +10 and minute 11 gets +20.
                    // With steps 100, each of minutes 10 and 11 gets 100/3, and minute 12 is still
                    // counted in the divisor.
                    if (tmpFullDay.toDouble() > steps) {
                        // Values are added to what the minute already holds, so repeated fills
                        // over the same minutes accumulate.
                        replaceHour.stepMinute[min] =
                            currentMinuteStep + DecimalMath.divideDecimal(
                                BigDecimal(referenceStep), tmpFullDay, 100
                            ).multiply(BigDecimal(steps)).toDouble()
                    } else {
                        replaceHour.stepMinute[min] =
                            currentMinuteStep + DecimalMath.divideDecimal(
                                BigDecimal(steps), BigDecimal(endMinute - startMinute + 1), 100
                            ).toDouble()
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val minuteMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + min +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            replaceHour.stepMinute[min].toString()
                }
            }
        } else {
            var tmpFullDay = BigDecimal(0)
            var referenceMinutes = 0
            val startHour_ = startHour
            val endHour_ = endHour

            if (startHour_ <= endHour_) {
                for (hour in (startHour)..(endHour)) {
                    val (start, end) = when (hour) {
                        startHour -> startMinute to 60
                        endHour -> 0 to endMinute
                        else -> 0 to 60
                    }

                    for (min in start until end) {
                        val referenceStep = referenceDay.stepRecord[hour].stepMinute[min]
                        if (referenceStep != null) {
                            tmpFullDay = tmpFullDay.add(BigDecimal(referenceStep))
                            referenceMinutes++
                        }
                    }
                }
            }

            if (startHour_ <= endHour_) {
                for (hour in (startHour)..(endHour)) {
                    val (start, end) = when (hour) {
                        startHour -> startMinute to 60
                        endHour -> 0 to endMinute
                        else -> 0 to 60
                    }

                    for (min in start until end) {
                        val referenceStep = referenceDay.stepRecord[hour].stepMinute[min]
                        if (referenceStep != null) {
                            replaceDay.stepRecord[hour].hasFill = true
                            // If all reference values in the range are zero, steps are split
                            // evenly over the minutes that have a reference value; otherwise each
                            // minute gets its share of the reference total.
                            replaceDay.stepRecord[hour].stepMinute[min] = (replaceDay.stepRecord[hour].stepMinute[min] ?: 0.0) + if (tmpFullDay.signum() == 0) {
                                DecimalMath.divideDecimal(BigDecimal(steps), BigDecimal(referenceMinutes), 100).toDouble()
                            } else {
                                DecimalMath.divideDecimal(
                                    BigDecimal(referenceStep), tmpFullDay, 100
                                ).multiply(BigDecimal(steps)).toDouble()
                            }
                        }
                    }
                }
            }
        }

        // Set to the wall clock, not endTime; later gap fills and the sensor checks start from
        // this moment.
        replaceDay.lastUpdateTime = System.currentTimeMillis()
    }

    /** 把参考日在该时间段内的每分钟步数复制到今天 */
    private fun fillRangeFromReference(startTime: Long, endTime: Long) {
        // Unlike fillHourlySteps, this overwrites minutes with the reference's values instead of
        // adding to them.
        if (todayModule == null || referenceToday == null) {
            return
        }

        val startDate = Date(startTime)
        val endDate = Date(endTime)

        val startHour = DateFormatter.hourOfDay(startDate)
        val startMinute = DateFormatter.minuteOfHour(startDate)

        val endHour = DateFormatter.hourOfDay(endDate)
        val endMinute = DateFormatter.minuteOfHour(endDate)

        if (startHour == endHour) {
            // End minute is exclusive here, so a range inside a single minute copies nothing.
            for (min in (startMinute) until (endMinute)) {
                referenceToday!!.stepRecord[startHour].stepMinute[min]?.let {
                    todayModule!!.stepRecord[startHour].hasFill = true
                    todayModule!!.stepRecord[startHour].stepMinute[min] = it
                }
            }
        } else {
            val startHour_ = startHour
            val endHour_ = endHour

            if (startHour_ <= endHour_) {
                for (hour in (startHour)..(endHour)) {
                    val (start, end) = when (hour) {
                        startHour -> startMinute to 60
                        endHour -> 0 to endMinute
                        else -> 0 to 60
                    }

                    for (min in start until end) {
                        referenceToday!!.stepRecord[hour].stepMinute[min]?.let {
                            todayModule!!.stepRecord[hour].hasFill = true
                            todayModule!!.stepRecord[hour].stepMinute[min] = it
                        }
                    }
                }
            }
        }

        // Advancing lastUpdateTime marks these minutes as covered, so a later sensor interval
        // starting before now is only partly credited.
        todayModule!!.lastUpdateTime = System.currentTimeMillis()
    }

    private fun saveToday() {
        persistToday(todayModule)
    }

    /** 保存今日数据，并只保留最近7天的记录 */
    private fun persistToday(module: ModuleToday?) {
        // Logs before the null check, so a call with a null module is still logged.
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (module == null) {
            return
        }

        // 当天零点时间戳
        val toDayTime = DateFormatter.startOfDayMillis(module.createTime)
        // 从mmkv中获取已保存的数据
        var totalRecord: ModuleFull? = mmkv?.decodeString(key, null)?.let {
            try {
                return@let JSON.parseObject(it, ModuleFull::class.java)
            } catch (e: Exception) {
                null
            }
        }
        if (null == totalRecord) {
            totalRecord = ModuleFull()
        }
        var dayRecord = totalRecord.stepRecord

        // 以每天的开始时间戳为key值,以有序的小时记录列表为值
        val tempHourList = ConcurrentSkipListSet<ModuleHour>()
        for (hour in module.stepRecord) {
            // A createTime of 0 means unset; such hours take the day's createTime so stored hours
            // carry their date.
            if (hour.createTime == 0L) {
                hour.createTime = module.createTime
            }
            // The skip list orders hours by ModuleHour's own ordering; hours that compare equal
            // collapse into one entry.
            tempHourList.add(hour)
        }
        // Replaces any earlier record for the same midnight, so saving a day again overwrites
        // rather than merges.
        dayRecord[toDayTime] = tempHourList

        // 去除7天以前的数据
        val myDayRecord = dayRecord.keys.iterator()
        val removeDayTime = ArrayList<Long>()
        while (myDayRecord.hasNext()) {
            val next = myDayRecord.next()
            val nextTime = next
            // Example: with today as day 10, day 2 (10 days older than... difference 8) is removed
            // and day 3 (difference 7) is kept.
            if (DateFormatter.compareDays(
                    DateFormatter.startOfDayMillis(System.currentTimeMillis()),
                    DateFormatter.startOfDayMillis(nextTime)
                ) > 7
            ) {
                removeDayTime.add(next)
            }
        }

        for (time in removeDayTime) {
            dayRecord.remove(time)
        }

        // 将dayRecord设置到fullModule中,然后保存到mmkv里面
        totalRecord.stepRecord = dayRecord
        // The module passed in becomes moduleToday, so loadOrInitToday later resumes from
        // whichever module was saved last.
        totalRecord.moduleToday = module
        totalRecord.referenceModuleToday = referenceToday

        // With circular reference detection disabled, fastjson writes shared objects out in full
        // instead of as $ref pointers, so the stored JSON parses back into separate objects.
        var json = JSON.toJSONString(totalRecord, SerializerFeature.DisableCircularReferenceDetect)
        if (DebugConfig.isDebug) {
        }
        mmkv?.encode(key, json)
    }

}
