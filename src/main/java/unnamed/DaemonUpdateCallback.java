/*
 * Provides do-nothing update and download callbacks, plus a main-thread timer that asks a
 * RequestBuilder2 to run the update again. start stores the listener and interval, schedule posts
 * one delayed UpdateTask on the main Handler, and stop clears the listener. A run that fires after
 * stop finds no listener and does nothing.
 */
package unnamed;

import java.io.File;

public abstract class DaemonUpdateCallback implements UpdateListener, DownloadCallback {

    /**
     * Created on first use and then reused, so removeCallbacks can find the same Runnable and
     * cancel an earlier post.
     */
    private UpdateTask task;
    public RequestBuilder2 listener;
    public long intervalSeconds;

    // Restarts the update through the listener once the delay has passed
    public class UpdateTask implements Runnable {
        private UpdateTask() {
        }

        @Override
        public void run() {
            if (listener != null) {
                DialogLogger.log("Restart update for daemon");

                // The listener is passed the same seconds value that set the post delay.
                listener.scheduleDelayed(intervalSeconds);
            }
        }
    }

    public final void schedule() {
        if (listener == null) {
            return;
        }
        if (task == null) {
            task = new UpdateTask();
        }
        // Removing first keeps at most one pending run. For example, calling schedule twice with a
        // 30-second interval leaves a single post 30000 ms later.
        MainHandlerUtil.getMainHandler().removeCallbacks(task);
        MainHandlerUtil.getMainHandler().postDelayed(task, intervalSeconds * 1000);
    }

    public final void start(RequestBuilder2 listener, long intervalSeconds) {
        this.listener = listener;
        // Clamps zero or negative intervals to one second, so the timer can never post with no
        // delay.
        this.intervalSeconds = Math.max(1, intervalSeconds);
    }

    public final void stop() {
        // Leaves any pending post in place; when that post fires, run sees a null listener and
        // does nothing.
        listener = null;
    }

    /**
     * Empty defaults let subclasses override only the callbacks they need.
     */
    @Override public void onStart() {}
    @Override public void onFinish() {}
    @Override public void onProgress(long current, long total) {}

    @Override public void onFinished(File staticStorePath) {}

    @Override public void onUpdateFound(UpdateInfo info) {}
    @Override public void onError(Throwable error) {}
    @Override public void onFailure(Throwable exception) {}
    @Override public void onSuccess(UpdateInfo resultJson) {}
    @Override public void onCancel() {}
    @Override public void onComplete() {}
}
