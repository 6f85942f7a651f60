/*
 * Keeps per-day flags and a queue of pending JSON reports in one MMKV store, so both survive
 * restarts. Callers check needsReset and call reset to begin a new day. report and reportCold1H
 * append a day-stamped item. flush drops items from other days, and sendQueued hands every item to
 * EventReporter7 and then empties the queue. Every change to the queue runs under the instance
 * lock.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 兼容模式下红包的当日状态（明日再来、空白、金额、当日上限、全部隐藏、球隐藏）和待发送的上报（冷启动、设备不支持），
 * 按天保存在 MMKV 中；待发送的上报经 EventReporter7 发出。
 */
class AnalyticsReporter private constructor() {
    private val store = MmkvHelper.getInstance(STORE)
    /**
     * True only while sendQueued is running; volatile, so isTaskRunning sees the value from other
     * threads without taking the lock.
     */
    @Volatile
    private var taskRunning = false

    val isTomorrow: Boolean get() = store.decodeBool(KEY_TOMORROW, false)
    val isBlank: Boolean get() = store.decodeBool(KEY_BLANK, false)
    val amount: Int get() = store.decodeInt(KEY_AMOUNT, 0)

    /**
     * True when no day has been stored yet or the stored day differs from today's yyyyMMdd string,
     * for example on the first call after local midnight.
     */
    fun needsReset(): Boolean = store.decodeString(KEY_DAY, "") != today()

    fun reset() {
        // Stamps the day first and then sets the six values back to false or 0. The queue is left
        // alone; only flush removes old items from it.
        store.encode(KEY_DAY, today())
        store.encode(KEY_TOMORROW, false)
        store.encode(KEY_BLANK, false)
        store.encode(KEY_AMOUNT, 0)
        store.encode(KEY_LIMIT, false)
        store.encode(KEY_HIDE_ALL, false)
        store.encode(KEY_BALL_HIDDEN, false)
    }

    fun isDailyLimitReached(): Boolean = store.decodeBool(KEY_LIMIT, false)
    fun shouldHideAll(): Boolean = store.decodeBool(KEY_HIDE_ALL, false)
    fun isBallHidden(): Boolean = store.decodeBool(KEY_BALL_HIDDEN, false)
    fun isTaskRunning(): Boolean = taskRunning

    /** 记一次上报（code 为上报类型） */
    fun report(code: Int) = queue(JSONObject().put(KEY_CODE, code))

    /** 记一次一小时内的冷启动 */
    fun reportCold1H(count: Int) = queue(JSONObject().put(KEY_COLD_1H, count))

    private fun queue(item: JSONObject) {
        // Reading, appending and writing back happen under one lock, so two concurrent reports
        // can't both read the same old queue and lose an item.
        synchronized(this) {
            // Every item gets today's stamp; for example, report(3) stores
            // {"code":3,"day":<today>}, which flush later uses to keep or drop it.
            store.encode(KEY_QUEUE, queued().put(item.put(KEY_DAY, today())).toString())
        }
    }

    /**
     * An absent queue reads as an empty array; a stored value that isn't a JSON array makes the
     * JSONArray constructor throw.
     */
    private fun queued(): JSONArray = JSONArray(store.decodeString(KEY_QUEUE, "[]"))

    /** 丢掉不是今天的待发送上报 */
    fun flush() {
        synchronized(this) {
            val kept = JSONArray()
            val all = queued()
            for (i in 0 until all.length()) {
                // Items whose day differs from today, or that carry no day at all, are dropped;
                // the remaining items keep their order.
                if (all.getJSONObject(i).optString(KEY_DAY) == today()) kept.put(all.getJSONObject(i))
            }
            store.encode(KEY_QUEUE, kept.toString())
        }
    }

    fun hasQueued(): Boolean = queued().length() > 0

    fun sendQueued() {
        // The lock is held for the whole send, so queue and flush can't change the array between
        // the read and the clear.
        synchronized(this) {
            taskRunning = true
            try {
                val all = queued()
                for (i in 0 until all.length()) EventReporter7.getInstance().report(all.getJSONObject(i).toString())
                // The clear runs only after every item has been handed over. If a report call
                // throws, finally still resets taskRunning, but the queue stays whole for the next
                // call.
                store.encode(KEY_QUEUE, "[]")
            } finally {
                taskRunning = false
            }
        }
    }

    companion object {
        private const val STORE = "analytics_reporter"
        private const val KEY_DAY = "day"
        private const val KEY_TOMORROW = "tomorrow"
        private const val KEY_BLANK = "blank"
        private const val KEY_AMOUNT = "amount"
        private const val KEY_LIMIT = "daily_limit"
        private const val KEY_HIDE_ALL = "hide_all"
        private const val KEY_BALL_HIDDEN = "ball_hidden"
        private const val KEY_QUEUE = "queue"
        private const val KEY_CODE = "code"
        private const val KEY_COLD_1H = "cold_1h"

        /**
         * Java callers see this getter as sharedInstance(); getInstance and getReporter return the
         * same lazily created object.
         */
        @get:JvmName("sharedInstance")
        val instance: AnalyticsReporter by lazy { AnalyticsReporter() }

        fun getInstance(): AnalyticsReporter = instance
        fun getReporter(): AnalyticsReporter = instance

        /**
         * A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
         * uses the default time zone, so the day turns over at local midnight.
         */
        private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    }
}
