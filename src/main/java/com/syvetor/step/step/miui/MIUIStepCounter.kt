/*
 * Supplies step totals read through the app's content resolver, polled on a timer, with a fallback
 * to InnerStepCounter. startStepCounter polls every five minutes, and each tick calls
 * getCurrentStep. That passes the current time to getStepsSince, which moves the work onto
 * BackgroundExecutor2. The companion's getStartToEndStep then queries records and sums those of
 * modes 1 to 3 into the callback. The subscriptions map links startStepCounter and
 * stopStepCounter, keyed by the callback passed to each.
 */
package com.syvetor.step.step.miui

import com.syvetor.step.step.inner.InnerStepCounter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import unnamed.AppContextProvider
import unnamed.ArrayUtils
import unnamed.BackgroundExecutor2
import unnamed.MiuiFeatureChecker
import unnamed.PageLoadCallback
import unnamed.StepRecordContract
import unnamed.StringDecoder

class MIUIStepCounter : PageLoadCallback {
    /**
     * Constructor order matches the cursor column indices 0 to 4 read in queryStepRecords.
     */
    class StepRecord(
        var id: Int = 0,
        val beginTime: Long = 0,
        val endTime: Long = 0,
        val mode: Int = 0,
        val steps: Int = 0
    )

    /**
     * Keyed by lambda equality, so stopStepCounter must receive the same callback instance given
     * to startStepCounter.
     */
    private val subscriptions = HashMap<(Int) -> Unit, Disposable>()

    /**
     * Returns null when the resolver or cursor is null, and an empty list when the cursor has no
     * rows; getStartToEndStep handles these two cases differently.
     */
    private fun queryStepRecords(selection: String?, selectionArgs: Array<String>?): LinkedList<StepRecord>? {
        var stepRecords: LinkedList<StepRecord>? = null
        val cursor = AppContextProvider.getContext().contentResolver?.query(
            StepRecordContract.contentUri,
            projection,
            selection,
            selectionArgs,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        cursor?.let { c ->
            stepRecords = LinkedList()
            if (c.moveToFirst()) {
                do {
                    stepRecords?.add(
                        StepRecord(
                            c.getInt(0),
                            c.getLong(1),
                            c.getLong(2),
                            c.getInt(3),
                            c.getInt(4)
                        )
                    )
                } while (c.moveToNext())
            }
            c.close()
        }
        return stepRecords
    }

    override fun init() {}

    override fun getCurrentStep(callback: (Int) -> Unit) {
        // Using now makes the query window run from the start of today to the end of today.
        getStepsSince(System.currentTimeMillis(), callback)
    }

    override fun startStepCounter(callback: (Int) -> Unit): Boolean {
        val ok = isSupported()
        // Re-reads the step count every five minutes on the io scheduler
        Observable.interval(0, 5, TimeUnit.MINUTES, Schedulers.io())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    // The Disposable is stored before the first tick, since interval starts with
                    // zero delay.
                    subscriptions[callback] = d
                }

                override fun onNext(time: Long) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    getCurrentStep { i ->
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val stepMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i
                        // Runs on the BackgroundExecutor2 thread, not the caller's or the io
                        // scheduler's.
                        callback.invoke(i)
                    }
                }

                override fun onError(e: Throwable) {}

            })
        return ok
    }

    override fun stopStepCounter(callback: (Int) -> Unit) {
        // The map entry remains after disposal; a callback that was never registered is ignored.
        subscriptions[callback]?.dispose()
    }

    override fun getStepsSince(timestamp: Long, callback: (Int) -> Unit) {
        BackgroundExecutor2.getInstance().execute {
            getStartToEndStep(this, timestamp, callback)
        }
    }

    companion object {
        fun isSupported(): Boolean {
            return MiuiFeatureChecker.isXiaomiFlagEnabled()
        }

        private val projection = arrayOf<String>()

        private fun getStartToEndStep(
            mIUIInterface: MIUIStepCounter,
            timestamp: Long,
            callback: (Int) -> Unit
        ) {
            val stepRecords = mIUIInterface.queryStepRecords(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                arrayOf(
                    ArrayUtils.startOfDay(Date(timestamp)).toString(),
                    ArrayUtils.endOfDay(Date(System.currentTimeMillis())).toString()
                )
            )
            stepRecords?.let {
                var baseStepSum = 0L
                stepRecords.forEach { record ->
                    when (record.mode) {
                        /**
                         * Example: records of mode 1, 2 and 4 with 100, 200 and 50 steps give 300;
                         * other modes add nothing.
                         */
                        1, 2, 3 -> baseStepSum += record.steps
                    }
                }
                // The sum is kept as a Long and narrowed here, and the callback fires on the
                // executor thread.
                callback.invoke(baseStepSum.toInt())
            } ?: run {
                // No records could be read; fall back to the built-in counter
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Reached only when the query returned null; an empty result instead reports 0.
                InnerStepCounter().getCurrentStep { i -> callback.invoke(i) }
            }
        }
    }
}
