/*
 * Serves step counts read from InnerAutoLeanStepCounter.instance through the PageLoadCallback
 * methods. startStepCounter polls on the io scheduler, every second in fast mode or every 60
 * seconds otherwise. It stores each subscription's Disposable under its callback so that
 * stopStepCounter can cancel it. init forwards the count after a server sync to the callback saved
 * by the latest startStepCounter; if no callback has been saved yet, that result is dropped.
 */
package com.syvetor.step.step.inner

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.PageLoadCallback
import unnamed.StepConfig
import java.util.HashMap
import java.util.concurrent.TimeUnit

class InnerStepCounter : PageLoadCallback {
    private val disposables: HashMap<(Int) -> Unit, Disposable> = HashMap()
    /**
     * Holds only the most recently started callback; init reads it when the sync completes.
     */
    private var stepCallBack: ((Int) -> Unit)? = null
    override fun init() {
        InnerAutoLeanStepCounter.instance.syncWithServer { getCurrentStep { stepCallBack?.invoke(it) ?: Unit } }
    }

    override fun getCurrentStep(callback: (Int) -> Unit) {
        val currentStep = InnerAutoLeanStepCounter.instance.stepCurrent
        callback.invoke(currentStep)
    }

    override fun startStepCounter(callback: (Int) -> Unit): Boolean {
        stepCallBack = callback
        val isFastMode: Boolean = StepConfig.isFastMode()
        Observable.interval(
            0, if (isFastMode) 1 else 60, TimeUnit.SECONDS,
            Schedulers.io()
        )
            .subscribe(object : Observer<Any> {
                fun onTick(l: Long) {
                    getCurrentStep {
                        // Counts of zero or below are not forwarded on timer ticks.
                        if (it > 0) {
                            callback.invoke(it)
                        }
                        Unit
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposables[callback] = d
                }

                override fun onNext(o: Any) {
                    onTick((o as Number).toLong())
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        return true
    }

    override fun stopStepCounter(callback: (Int) -> Unit) {
        // A callback that was never started finds no entry, so this does nothing.
        val disposable = disposables[callback]
        disposable?.dispose()
    }

    override fun getStepsSince(time: Long, callback: (Int) -> Unit) {
        val stepTime = InnerAutoLeanStepCounter.instance.getTotalStepSince(time)
        callback.invoke(stepTime)
    }

}
