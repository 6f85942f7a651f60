/*
 * Times each HTTP call of the client. The factory gives every call its own listener, which stamps
 * the start in callStart and logs the elapsed milliseconds when the call ends or fails.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/** Logs how long each call of the app's OkHttp client takes, when logging is on. */
public class NetworkEventListener extends EventListener {
    private static final String TAG = "NetworkEvent";
    /**
     * Belongs to one listener, and factory() makes a new listener for every call, so concurrent
     * calls never overwrite each other's start.
     */
    private long startNanos;

    public static EventListener.Factory factory() {
        return call -> new NetworkEventListener();
    }

    @Override
    public void callStart(Call call) {
        startNanos = System.nanoTime();
    }

    @Override
    public void callEnd(Call call) {
        log(call, "done");
    }

    @Override
    public void callFailed(Call call, IOException e) {
        log(call, "failed: " + e);
    }

    private void log(Call call, String what) {
        if (AdLogger4.isEnabled()) {
            // Integer division turns nanoseconds into whole milliseconds, so 1,999,999 ns logs as
            // 1 ms. Nothing is logged while AdLogger4 is off.
            AdLogger4.log(TAG, call.request().url() + " " + what + " in " + (System.nanoTime() - startNanos) / 1000000 + " ms");
        }
    }
}
