/*
 * Measures one foreground session with the monotonic clock. startSession marks the start, and
 * stopSession reports the elapsed whole seconds through the component manager's event provider.
 */
package unnamed;

import android.os.SystemClock;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 前台会话：应用回到前台开始，退到后台结束，结束时上报这次会话的时长（秒）
 */
public class SessionTracker2 {

    private static final SessionTracker2 INSTANCE = new SessionTracker2();

    /**
     * -1 means no session is open.
     */
    private long startMs = -1L;

    public static SessionTracker2 getInstance() {
        return INSTANCE;
    }

    public synchronized void startSession() {
        startMs = SystemClock.elapsedRealtime();
    }

    public synchronized void stopSession() {
        // A stop with no preceding start, or a second stop, reports nothing.
        if (startMs < 0L) {
            return;
        }
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes. The
        // division truncates, so 61 500 ms reports "session 61".
        long seconds = (SystemClock.elapsedRealtime() - startMs) / 1000L;
        // Cleared before reporting, so the same session is never reported twice.
        startMs = -1L;
        ComponentManager.Companion.getInstance().getEventProvider().trackEvent("session " + seconds);
    }
}
