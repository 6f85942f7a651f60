/*
 * Runs posted tasks one at a time, in posting order, on its own looper thread. The Handler is
 * built lazily under a lock on first use, so start() must have run by then, because
 * HandlerThread.getLooper returns null for a thread that was never started.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 执行后台任务的线程，任务依次执行
 */
public class WorkerThread2 extends HandlerThread {

    private Handler handler;

    public WorkerThread2() {
        super("WorkerThread2");
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }

    public void post(Runnable runnable) {
        post(runnable, true);
    }

    /** workOnBackgroundThread 为 false 且已在本线程时直接执行 */
    public void post(Runnable runnable, boolean workOnBackgroundThread) {
        // Example: post(r, false) from a task already on this thread runs r inline, ahead of
        // queued tasks; from any other thread r is queued.
        if (!workOnBackgroundThread && Looper.myLooper() == getLooper()) {
            runnable.run();
        } else {
            handler().post(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler().postDelayed(runnable, delayMillis);
    }
}
