package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/** The background thread of {@link MainThreadUtils}: runs posted work on its own looper. */
public class WorkerThread2 extends HandlerThread {
    private Handler handler;

    public WorkerThread2() {
        super(WorkerThread2.class.getSimpleName());
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }

    public void post(Runnable runnable) {
        handler().post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayInMillis) {
        handler().postDelayed(runnable, delayInMillis);
    }

    /** Posts the work to this thread, or runs it at once on the caller's thread when it needn't leave it. */
    public void post(Runnable runnable, boolean workOnBackgroundThread) {
        if (workOnBackgroundThread) {
            post(runnable);
        } else {
            runnable.run();
        }
    }
}
