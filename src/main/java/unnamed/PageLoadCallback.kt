/*
 * A step-count source. After init, the current count, timed counts and the count since a given
 * time all arrive through callbacks, not return values.
 */
package unnamed

/**
 * 一种计步来源：初始化、取当前步数、定时回调步数、取某时刻以来的步数
 */
interface PageLoadCallback {
    fun init()
    fun getCurrentStep(callback: (Int) -> Unit)
    fun startStepCounter(callback: (Int) -> Unit): Boolean
    fun stopStepCounter(callback: (Int) -> Unit)
    fun getStepsSince(time: Long, callback: (Int) -> Unit)
}
