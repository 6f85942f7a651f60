/*
 * Both methods hand work to BackgroundExecutor.post unless runOnMainThread is already on the main
 * thread.
 */
package unnamed;

import android.os.Looper;

/** Runs callbacks on the main thread (through BackgroundExecutor's main handler). */
public final class ThreadUtil {
    private ThreadUtil() {}

    /** Runs the task now when already on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else BackgroundExecutor.post(task);
    }

    /**
     * Does not check the thread, so the task always goes through BackgroundExecutor.post.
     */
    public static void postMainThread(Runnable task) {
        BackgroundExecutor.post(task);
    }
}
