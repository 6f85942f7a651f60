/*
 * Queue of tasks to run after the splash ad closes. The track methods add tasks, and the callback
 * from getCloseCallback runs and clears them all.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArraySet

/**
 * 开屏广告关闭后要执行的任务（同名任务只留一个）
 */
object AdCloseTracker {
    /**
     * A set, so a task equal to one already queued is kept once.
     */
    private val tasks = CopyOnWriteArraySet<NamedTask>()

    fun track(task: NamedTask) {
        tasks.add(task)
    }

    fun addTask(task: NamedTask) = track(task)

    fun register(task: NamedTask) = track(task)

    fun getCloseCallback(): CompletionCallback = CompletionCallback {
        // The queue is copied, then cleared, then run. Tasks added while running wait for the next
        // callback.
        val pending = ArrayList(tasks)
        tasks.clear()
        pending.forEach { it.run() }
    }
}
