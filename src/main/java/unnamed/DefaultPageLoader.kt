/*
 * A no-op PageLoadCallback: starting never succeeds because isEnabled() returns false, stopping
 * does nothing, and both step queries immediately call back with 0.
 */
package unnamed

/**
 * 默认的页面加载实现，不做检查，直接回调 0
 */
class DefaultPageLoader : PageLoadCallback {
    override fun init() {}
    override fun startStepCounter(callback: (Int) -> Unit): Boolean {
        return isEnabled()
    }
    override fun stopStepCounter(callback: (Int) -> Unit) {}
    override fun getCurrentStep(callback: (Int) -> Unit) {
        callback(0)
    }
    override fun getStepsSince(timePoint: Long, callback: (Int) -> Unit) {
        callback(0)
    }

    companion object {
        fun isEnabled(): Boolean {
            return false
        }
    }
}
