package unnamed

/**
 * 默认的页面加载实现，不做检查，直接回调 0
 */
class DefaultPageLoader : PageLoadCallback {
    override fun init() {}
    override fun isLoadEnabled(callback: (Int) -> Unit): Boolean {
        return isEnabled()
    }
    override fun requestCheck(callback: (Int) -> Unit) {}
    override fun notifyReady(callback: (Int) -> Unit) {
        callback(0)
    }
    override fun delayCallback(timePoint: Long, callback: (Int) -> Unit) {
        callback(0)
    }

    companion object {
        fun isEnabled(): Boolean {
            return false
        }
    }
}
