/*
 * Schedules runnables either on the main looper through one shared Handler or on one shared
 * WorkerThread2. Both are created lazily under the class lock on first use. The Handler and worker
 * entry points ignore a null runnable, while executeOnPool hands work straight to
 * BackgroundExecutor2.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 描述：获取handler对象，添加runnable，取消runnable
 **/
public class MainThreadUtils {

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private static Handler mainHandler;
    private static WorkerThread2 backgroundThread;


    public static void cancelMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        ensureMainHandler();
        // Only removes callbacks queued on the main handler; work posted to the background thread
        // is not affected.
        mainHandler.removeCallbacks(runnable);
    }

    private static synchronized void ensureBackgroundThread() {
        if (backgroundThread == null) {
            backgroundThread = new WorkerThread2();
            backgroundThread.start();
        }
    }

    private static synchronized void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void postBackgroundDelayed(Runnable runnable, long delayInMillis) {
        if (runnable == null) {
            return;
        }
        ensureBackgroundThread();
        backgroundThread.postDelayed(runnable, delayInMillis);
    }

    public static void postMainDelayed(Runnable runnable, long delayInMillis) {
        if (runnable == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.postDelayed(runnable, delayInMillis);
    }

    public static void postMainThread(Runnable runnable, boolean enforceStatck) {
        if (runnable == null) {
            return;
        }
        ensureMainHandler();
        // Runs inline only when already on the main thread and enforceStatck is false. Otherwise
        // the runnable is queued, so runOnMainThread always defers, even when called from the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper() && !enforceStatck) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        postMainThread(runnable, true);
    }

    public static void executeOnPool(Runnable runnable) {
        BackgroundExecutor2.getInstance().execute(runnable);
    }

    /**
     * See {@link #postBackground(Runnable, boolean)}.
     *
     * @param runnable The work to do on the background thread.
     */
    public static synchronized void postBackground(Runnable runnable) {
        // Unlike the two-argument overload, this one holds the class lock while posting.
        if (runnable == null) {
            return;
        }
        ensureBackgroundThread();
        backgroundThread.post(runnable);
    }

    public static void postBackgroundForced(Runnable runnable) {
        postBackground(runnable, true);
    }

    /**
     * Used to post work on a background thread.
     *
     * @param runnable The work to do on the background thread.
     */
    public static void postBackground(Runnable runnable, boolean workOnBackgroundThread) {
        if (runnable == null) {
            return;
        }
        ensureBackgroundThread();
        // The flag is handed to WorkerThread2.post unchanged; postBackgroundForced passes true.
        backgroundThread.post(runnable, workOnBackgroundThread);
    }
}
