/*
 * Tracks a cold-start flag. The checks read the live activity list from ActivityUtils, and the
 * update methods store the flag.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * 记录本次打开是否冷启动（打开时任务栈里只有这一个页面）
 */
object ActivityGuard {
    private var coldStart = false

    fun isOnlyActivity(activity: Activity): Boolean {
        val activityList = ActivityUtils.getActivityList()
        // Uses identity, not equals, so the single activity must be this exact instance.
        return activityList.size == 1 && activityList[0] === activity
    }

    /**
     * Counts only activities not finishing. Zero also counts as true.
     */
    fun isOnlyUnblockedActivity(): Boolean = ActivityUtils.getActivityList().count { !it.isFinishing } <= 1

    fun updateStatus(isColdStart: Boolean) {
        coldStart = isColdStart
    }

    fun refreshStatus(isColdStart: Boolean) = updateStatus(isColdStart)

    /**
     * Writes only when the value differs from the stored one.
     */
    fun onStatusChanged(isColdStart: Boolean) {
        if (coldStart != isColdStart) updateStatus(isColdStart)
    }

    /**
     * Stores true when at most one unfinished activity remains.
     */
    fun applyLaunchPolicy() = updateStatus(isOnlyUnblockedActivity())
}
